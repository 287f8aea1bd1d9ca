/*
 * Checks whether the user's token can be used and, when it is active, collects a six-digit code
 * from six one-character inputs and sends it to the presenter for validation. initView registers
 * observers for the token status and validation results, then starts the status check. The text of
 * a status error decides what comes next: code entry, an activation dialog or an error dialog. A
 * validated code goes to onNext either straight away or after an OTP is generated, depending on
 * the GENERATE_OTP argument. Progress, inline error and success visuals are switched on the shared
 * binding as each result arrives.
 */
package com.dradatro.bacommonutils.token.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.config.Result2
import app.databinding2.MessageBinding
import app.databinding2.VerificationCodeBaseBinding
import app.util.AppHelpers.goToOpenWithListener as goToModule
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.token.presenter.BACUTokenConfirmPresenterImpl
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onNext gets (otp, token) and the otp is empty when no OTP is generated. onErrorBtn gets the
 * message of the error dialog whose accept button was tapped. onClose is called by the close icon
 * and by both buttons of the activation dialog.
 */
class BACUTokenConfirmFragment(
        private val onNext : (String,String)->Unit ,
        private val onErrorBtn : (String)->Unit ,
        private val onClose : ()->Unit ,
) : BACUBaseFragment() {

    /**
     * Holds the most recently shown dialog. showActivationDialog and showErrorDialog both
     * overwrite it, so the dismiss calls in the activation callbacks act on whichever dialog was
     * shown last.
     */
    private var dialogError: BACUDialogGeneric? = null
    private val presenter = BACUTokenConfirmPresenterImpl()
    private lateinit var mBinding: VerificationCodeBaseBinding
    /**
     * Read in initView and checked in submitToken to decide whether an OTP is requested before
     * onNext is called.
     */
    private var generateOtp : Boolean = false

    override fun getLayout(): Int = R.layout.bacu_fragment_token_confirm

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = VerificationCodeBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        arguments?.let {
            // getBoolean returns false when the key is absent, so a fragment built without
            // newInstance never generates an OTP.
            generateOtp = it.getBoolean("GENERATE_OTP")
        }

        mBinding.updateTokenButton.setOnClickListener { goToModule(BACUPermissionConstants.OPEN_UPDATE_TOKEN_MODULE_FROM_FORGET) }
        mBinding.closeIcon.setOnClickListener { onClose() }

        // The observer uses the fragment itself as lifecycle owner. The usable token state arrives
        // as an Error whose message contains TOKEN ACTIVO, and handleTokenStatus reads that
        // message. Success means the token needs activation, so the dialog opens with operation 0.
        presenter.dataIsTokenValid.observe(this){ response ->
            when (response) {
                is Result2.Error -> {
                    handleTokenStatus(response.message)
                }
                Result2.Idle.IDLE -> {
                    toggleProgress(getString(R.string.bacu_txt_loading),true)
                }
                is Result2.Success -> {
                    showActivationDialog(0)
                }
            }
        }

        // Success carries the validated token on to submitToken. Error keeps the typed digits and
        // shows the message inline instead of in a dialog.
        presenter.dataValidateToken.observe(this) { response->
            when(response){
                is Result2.Success -> {
                    submitToken(response.data)
                }
                is Result2.Error -> {
                    showError(response.message)
                }
                Result2.Idle.IDLE-> {
                    toggleProgress(getString(R.string.bacu_txt_loading),true)
                }
            }
        }

        // Nothing else starts on its own: the code inputs get their listeners only after this
        // check reports an active token.
        lifecycleScope.launch {
            presenter.isTokenValid()
        }
    }

    /**
     * Calls made before initBinding has run are dropped, not deferred, so callers must set texts
     * after the view exists.
     */
    fun setSubTitle(message : String){ if (::mBinding.isInitialized) mBinding.infoNumberText.text = message }
    fun setTitle(message : String){ if (::mBinding.isInitialized) mBinding.passwordLabel.text = message }
    fun setInfo(message : String){ if (::mBinding.isInitialized) mBinding.infoText.text = message }

    /**
     * These overloads take string resource ids and resolve them with getString.
     */
    fun setSubTitle(message : Int){ if (::mBinding.isInitialized) mBinding.infoNumberText.text = getString(message) }
    fun setTitle(message : Int){ if (::mBinding.isInitialized) mBinding.passwordLabel.text = getString(message) }
    fun setInfo(message : Int){ if (::mBinding.isInitialized) mBinding.infoText.text = getString(message) }

    /**
     * Hides the progress view and turns the inputs red. The message goes to errorText, which
     * replaces infoText. Editing any input afterwards runs codeLength again.
     */
    private fun showError(message: String) {
        toggleProgress(null, false)
        showErrorState()
        mBinding.errorText.visibility = android.view.View.VISIBLE
        mBinding.errorText.text = message
        mBinding.infoText.visibility = android.view.View.GONE
    }

    /**
     * Runs only after an active-token status. Each field is linked to its neighbours: the first
     * field has no previous one and the last has no next one.
     */
    private fun setupCodeInputs() {
        // Conectar los inputs de código
        validateNumber(mBinding.codeInput1, mBinding.codeInput2, null) { setEnable(it) }
        validateNumber(mBinding.codeInput2, mBinding.codeInput3, mBinding.codeInput1) { setEnable(it) }
        validateNumber(mBinding.codeInput3, mBinding.codeInput4, mBinding.codeInput2) { setEnable(it) }
        validateNumber(mBinding.codeInput4, mBinding.codeInput5, mBinding.codeInput3) { setEnable(it) }
        validateNumber(mBinding.codeInput5, mBinding.codeInput6, mBinding.codeInput4) { setEnable(it) }
        validateNumber(mBinding.codeInput6, null, mBinding.codeInput5) { setEnable(it) }
    }

    private fun validateNumber(
        editText: EditText,
        next: EditText?,
        prev: EditText?,
        resp: (Boolean) -> Unit,
    ) {
        // Clearing a field moves focus back and typing moves it forward, so typing a digit into
        // codeInput3 focuses codeInput4. Both branches then recount the full code.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    prev?.requestFocus()
                    codeLength(resp)
                } else {
                    next?.requestFocus()
                    codeLength(resp)
                }
            }
        })

        // Deleting in a field that is already empty changes no text and so fires no TextWatcher,
        // which is why focus moves back here. Returning false lets the key event continue to its
        // default handling.
        editText.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.toString().isEmpty()) {
                prev?.requestFocus()
                codeLength(resp)
            }
            false
        }

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) editText.setSelectAllOnFocus(true)
        }
    }

    /**
     * Joins the six fields in order. Five filled fields give a length of 5, so resp(false) is
     * called. Six filled fields, for example "123456", reach length 6 and start a validation.
     * Every call that finds six characters launches its own validation.
     */
    private fun codeLength( resp: (Boolean) -> Unit ) {
        val code = StringBuilder()
        code.append(mBinding.codeInput1.text)
        code.append(mBinding.codeInput2.text)
        code.append(mBinding.codeInput3.text)
        code.append(mBinding.codeInput4.text)
        code.append(mBinding.codeInput5.text)
        code.append(mBinding.codeInput6.text)

        val codeString = code.toString()

        if (codeString.length == 6) {
            resp(true)

            lifecycleScope.launch {
                // The validation runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed during the 300 ms wait.
                delay(300)
                presenter.validateToken(codeString)
            }
        } else {
            resp(false)
        }
    }

    /**
     * The two branches cover both flag values. With the flag true the token waits for an OTP; with
     * it false onNext receives ("", token).
     */
    private fun submitToken(token: String) {
        if ( generateOtp ){
            generateOtp(token)
        }else if ( !generateOtp ){
            makeOnNext("",token)
        }
    }

    /**
     * operation is stored under TYPE: 0 when the status check succeeds and 1 for a cancelled
     * token. Accept opens the token module through BACUCommunication and then closes. Cancel only
     * closes.
     */
    private fun showActivationDialog(operation : Int){
        val type = BACUTypeDialogGeneric.SIMPLE_DIALOG
        val title = getString(R.string.app_name)
        val message = getString(R.string.need_to_activate_token)
        val btnAcept = getString(R.string.bacu_token_acept)
        val btnCancel = getString(R.string.bacu_txt_cancel)

        val ok : ((Dialog)->Unit)?  = {
            dialogError?.dismiss()

            val bundle = Bundle()
            bundle.putInt("TYPE",operation)
            bundle.putBoolean("GO_TO_HOME",false)
            BACUCommunication.goToOpen(BACUCommunicationModel(BACUPermissionConstants.OPEN_TOKEN_MODULE,bundle))

            onClose()
        }

        val okTwo : ((Dialog)-> Unit) ? = {
            dialogError?.dismiss()

            onClose()
        }

        val data = BACUGenericViewModel( title, message, null, btnAcept, btnCancel, ok, okTwo )

        // The dialog is shown only when the fragment is attached to an activity, and otherwise it
        // is just built.
        dialogError = BACUDialogGeneric(type, data, isTransparent = true)
        activity?.supportFragmentManager?.let {
            dialogError?.showCustom(it, "DialogError")
        }
    }

    /**
     * Matching uses substrings, ignores case and runs in order, so the first phrase found wins. A
     * blocked token shows a local string, while any other message is shown unchanged.
     */
    private fun handleTokenStatus(message: String) {
        toggleProgress(null, false)
        when {
            message.contains("TOKEN ACTIVO", ignoreCase = true) -> {
                setupCodeInputs()
            }
            message.contains("TOKEN CANCELADO", ignoreCase = true) -> {
                showActivationDialog( 1 )
            }
            message.contains("TOKEN BLOQUEADO", ignoreCase = true) -> {
                val mess = getString(R.string.bacu_token_bloquated_message)
                showErrorDialog( mess )
            }
            else -> {
                showErrorDialog(message)
            }
        }
    }

    companion object {
        /**
         * The callbacks go to the constructor and the flag goes into the arguments, where initView
         * reads it.
         */
        fun newInstance( generateOtp : Boolean ,
                         onSuccess : ( String , String )->Unit ,
                         onError : (String)->Unit ,
                         onClose : ()->Unit ) =
            BACUTokenConfirmFragment(onSuccess,onError,onClose).apply {
                arguments = Bundle().apply {
                    putBoolean("GENERATE_OTP" , generateOtp)
                }
            }

        /**
         * Used as the fragment tag when the error dialog is shown.
         */
        const val TAG_DIALOG_ERROR = " TAG_DIALOG_ERROR"
    }

    /**
     * Turns the icon into an animated error mark, hides infoText in favour of errorText and gives
     * all six inputs the red underline.
     */
    private fun showErrorState() {
        val shout = AnimationUtils.loadAnimation(requireContext(), R.anim.default_dialog_in)

        mBinding.infoIcon.setAnimation(shout)
        mBinding.infoIcon.setImageResource(R.drawable.v2_ic_error)
        mBinding.infoIcon.visibility = android.view.View.VISIBLE
        mBinding.infoText.setTextColor(Color.parseColor("#AF272F"))
        mBinding.infoText.visibility = android.view.View.GONE
        mBinding.errorText.visibility = android.view.View.VISIBLE
        mBinding.codeInput1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput5.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput6.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Each call replaces the previous call's observer and clears the result that call got, so
     * it is not acted on again. Idle is ignored, so the progress shown by earlier steps stays
     * until Error or Success.
     */
    private fun generateOtp(token : String){
        presenter.dataGenerateOTP.removeObservers(this)
        presenter.dataGenerateOTP.value = Result2.Idle.IDLE as Result2<String>
        presenter.dataGenerateOTP.observe(this){ result ->
            when(result){
                is Result2.Error -> {
                    toggleProgress(null,false)
                    showErrorDialog(result.message)
                }
                Result2.Idle.IDLE -> {

                }
                is Result2.Success -> {
                    // The generated OTP is passed first and the validated token second, matching
                    // the order onNext expects.
                    makeOnNext(result.data,token)
                }
            }
        }

        lifecycleScope.launch {
            presenter.generateOTP()
        }
    }

    private fun makeOnNext(otp : String,token: String){
        // This scope is created here on the main dispatcher rather than taken from lifecycleScope,
        // so the 700 ms delay and onNext are not cancelled with the fragment. The delay keeps the
        // success state visible before onNext runs.
        CoroutineScope(Dispatchers.Main) .launch {
            toggleProgress(null,false)

            showSuccessState()

            delay(700)
            onNext(otp,token)
        }
    }

    /**
     * The custom layout shows the message, and its accept button only forwards that same message
     * to onErrorBtn.
     */
    private fun showErrorDialog( message : String ){
        dialogError =
                BACUDialogGeneric( typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                                layout = R.layout.bacu_token_error_dialog,
                                bacuCustomViewCallback = { view ->
                                    MessageBinding.bind(view).apply {
                                        txtSubTituloMnsj.text = message
                                        btnAccept.setOnClickListener {
                                            onErrorBtn(message)
                                        }
                                    }
                                }),
                        isTransparent = false)
        activity?.supportFragmentManager?.let {
            // dialogError was assigned just above, so it is non-null here.
            dialogError!!.show(it , TAG_DIALOG_ERROR )
        }
    }

    /**
     * Restores the normal underline and hides errorText. The color and visibility of infoText set
     * by showErrorState are left as they are.
     */
    private fun showSuccessState() {
        val shout = AnimationUtils.loadAnimation(requireContext(), R.anim.default_dialog_in)

        mBinding.infoIcon.setAnimation(shout)
        mBinding.infoIcon.setImageResource(R.drawable.v2_ic_success)
        mBinding.infoIcon.visibility = android.view.View.VISIBLE
        mBinding.errorText.visibility = android.view.View.GONE
        mBinding.codeInput1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput4.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput5.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput6.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    /**
     * When show is true the progress view shows the message. When it is false the message is
     * ignored and the progress view is hidden.
     */
    private fun toggleProgress(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom( message , false )
        } else {
            hideProgressBarCustom()
        }
    }

    private fun setEnable(isEnable: Boolean) {}

}
