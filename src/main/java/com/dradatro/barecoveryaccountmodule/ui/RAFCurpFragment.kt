/*
 * Collects the same value twice in the Curp and Curp2 fields, enables the continue button only
 * while their trimmed texts match, and on click checks both against a decoded pattern before
 * saving the value and asking the presenter to validate it. The presenter's dataValidate LiveData
 * then drives a loading overlay, an error dialog, or, on success, stores the result and swaps
 * R.id.lienzo to RAFshowDatosPersonalesFragment. State is shared with other screens through Utils
 * fields: folioSave is read, and curpSave and userData are written. The activity's back button
 * stays disabled from initDependency until onDestroy.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.barecoveryaccountmodule.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.presenter.RecoveryAccountPresenter
import com.dradatro.barecoveryaccountmodule.utils.Utils
import kotlinx.coroutines.launch
import recovery.account.module.databinding.ErrorServiceBinding
import recovery.account.module.databinding.FragmentRafCurpBinding

class RAFCurpFragment : BACUBaseFragment() {

    /**
     * Holds the latest error dialog so its accept button can dismiss it; each showError call
     * replaces it.
     */
    var dialogError2: BACUDialogGeneric? = null
    /**
     * Created with the fragment instance; its dataValidate is observed in initView and fed by
     * sendData.
     */
    private val presenter = RecoveryAccountPresenter()
    /**
     * Assigned in initBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentRafCurpBinding

    override val layout: Int
        get() = R.layout.fragment_raf_curp

    override fun initBinding(view: View) {
        mBinding = FragmentRafCurpBinding.bind(view)
    }

    /**
     * Requires the host to be BARecoveryAccountActivity, otherwise the cast throws
     * ClassCastException; onDestroy turns the back button on again.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }


    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.progressToolbar.moveNewProgress(60f)
        // Shows the folio saved by an earlier step.
        mBinding.folioDisplayCard.text = Utils.folioSave
        mBinding.cardRegresarCurp.setOnClickListener {
            backHandler.changeFragment(RAFInsertFolioFragment(),R.id.lienzo,RAFInsertFolioFragment.TAG)
            // Overwrites curpSave with a decoded constant, which initView later writes into both
            // fields the next time this screen's view is built.
            Utils.curpSave = StringDecoder.decode("28277")
        }
        // Both fields start from the same saved value, so on return they already match and the
        // check below enables the button.
        mBinding.Curp.setText(Utils.curpSave)
        // Appends the filter rather than replacing, so filters already set on the field stay
        // active.
        mBinding.Curp.filters = mBinding.Curp.filters + BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.Curp2.setText(Utils.curpSave)
        mBinding.Curp2.filters = mBinding.Curp2.filters + BACUFunctionFiler.filterNotCharacterSpecial()

        mBinding.ivCloseCurp.setOnClickListener {
            Utils.cancelProcesDialog(
                requireActivity(),
                childFragmentManager,
                StringDecoder.decode("28280")
            ) {
                // The callback finishes the whole activity, not just this fragment.
                activity?.finish()
            }
            // This runs as soon as the dialog is shown, whatever the user then chooses.
            Utils.curpSave = StringDecoder.decode("28281")
        }

        // Starts disabled; the initial check below may re-enable it.
        mBinding.btnContunuarCurp.isEnabled = false
        // Each match rebinds the button through nextPage with the texts as they are at that
        // moment.
        mBinding.Curp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.Curp.text.toString().trim()
                val text2 = mBinding.Curp2.text.toString().trim()

                // Comparison is after trim, so "ABC " and "ABC" match; two empty fields also
                // match, leaving rejection to the pattern check at click time.
                if (text == text2) {
                    mBinding.tvCurError.visibility = View.GONE
                    mBinding.btnContunuarCurp.isEnabled = true
                    nextPage(text, text2)
                } else {
                    mBinding.tvCurError.visibility = View.VISIBLE
                    mBinding.btnContunuarCurp.isEnabled = false
                }
            }
        })
        // Validate the restored values before any edit
        val text = mBinding.Curp.text.toString().trim()
        val text2 = mBinding.Curp2.text.toString().trim()
        if (text == text2) {
            mBinding.tvCurError.visibility = View.GONE
            mBinding.btnContunuarCurp.isEnabled = true
            nextPage(text, text2)
        } else {
            mBinding.tvCurError.visibility = View.VISIBLE
            mBinding.btnContunuarCurp.isEnabled = false
        }

        // Does the same job as nextPage inline with its own decoded pattern and message; whichever
        // field changed last decides which listener the button holds.
        mBinding.Curp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.Curp.text.toString().trim()
                val text2 = mBinding.Curp2.text.toString().trim()

                if (text2 == text) {
                    mBinding.tvCurError.visibility = View.GONE
                    mBinding.btnContunuarCurp.isEnabled = true
                    mBinding.btnContunuarCurp.setOnClickListener {
                        if (text.matches(StringDecoder.decode("28287").toRegex())&&text2.matches(StringDecoder.decode("28287").toRegex())) {
                            sendData(text)
                        } else {
                            Toast.makeText(context, StringDecoder.decode("28288"), Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                } else {
                    mBinding.tvCurError.visibility = View.VISIBLE
                    mBinding.btnContunuarCurp.isEnabled = false
                }
            }
        })

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        presenter.dataValidate.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    Utils.userData = state.data
                    // The same object is stored in both fields.
                    Utils.userData2 = state.data
                    backHandler.changeFragment(
                        RAFshowDatosPersonalesFragment(),
                        R.id.lienzo,
                        RAFshowDatosPersonalesFragment.TAG
                    )
                }

                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    showError(state.message)
                }

                is BACUDataState.Loading -> showLottieLoad(StringDecoder.decode("28291"), true)
            }
        }

    }

    /**
     * The listener uses the snapshot passed here, not the fields' live text; a later mismatch only
     * disables the button and leaves this listener in place.
     */
    private fun nextPage(text: String, text2: String) {
        mBinding.btnContunuarCurp.setOnClickListener {
            if (text.matches(StringDecoder.decode("28292").toRegex())&&text2.matches(StringDecoder.decode("28292").toRegex())) {
                sendData(text)
            } else {
                Toast.makeText(context, StringDecoder.decode("28293"), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun sendData(text: String) {
        // Saved before the request so the value is restored if the user comes back to this screen.
        Utils.curpSave = text
        // Runs in the fragment's lifecycleScope; the outcome arrives through dataValidate, not as
        // a return value.
        lifecycleScope.launch {
            presenter.validateFolioCurp(text)
        }
    }

    fun showError(msg: String) {
        // Not cancelable, so the accept button is the way to close it.
        dialogError2 = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.error_service, { view ->
                val dialogErrorBin = ErrorServiceBinding.bind(view)
                dialogErrorBin.versionApp.text = BACUGetNameVersionApp.nameVersionApp
                dialogErrorBin.errorInformation.text = BACUErrorIdentification.RECOVERY_IDENTIFIERC.code
                dialogErrorBin.txtSubTituloMnsj.text = msg
                dialogErrorBin.btnAccept.setOnClickListener {
                    dialogError2?.dismiss()
                }
            }),
            isCancelable = false
        )
        // Shown only while an activity is attached, using the activity's fragment manager rather
        // than childFragmentManager.
        this.activity?.supportFragmentManager?.let { dialogError2!!.show(it, StringDecoder.decode("28320")) }
    }

    /**
     * msg is used only when showing; hiding ignores it.
     */
    fun showLottieLoad(msg: String?, showLoad: Boolean) {
        if (showLoad) {
            showProgressBarCustom(msg, isDownload = false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Restores the back button that initDependency disabled; the context cast has the same host
     * requirement.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }
    companion object {
        /**
         * Decoded once, when the companion object is first used.
         */
        val TAG: String = StringDecoder.decode("28299")
        @JvmStatic
        fun newInstance() = RAFCurpFragment()
    }

}
