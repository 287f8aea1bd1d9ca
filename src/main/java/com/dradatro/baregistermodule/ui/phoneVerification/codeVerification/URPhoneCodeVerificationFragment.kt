/*
 * Runs the phone one-time-code step of user registration. It reads the user record passed as JSON
 * in the arguments and collects a four-character code from four input fields. Validation and
 * resend requests go to URCodeVerificationPresenter, which answers through the contract's View
 * callbacks below. Continue first asks to enable GPS, then checks fine-location permission, and
 * only then assembles and validates the code. A 90-second CountDownTimer keeps the resend label
 * disabled until it ends. A successful validation replaces this fragment with
 * URImportantDocsFragment, passing the user data and the password held on this instance.
 */
package com.dradatro.baregistermodule.ui.phoneVerification.codeVerification

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.permission.BACUValidPermission
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.importantDocs.URImportantDocsFragment
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import app.ui.binding6.CodeVerificationBaseBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import java.util.concurrent.TimeUnit

class URPhoneCodeVerificationFragment : BACUBaseFragment(), URCodeVerificationContract.View {

    companion object {

        /**
         * Request code passed to startResolutionForResult when the system dialog for turning
         * location on is shown.
         */
        const val LOCATION_PERMISSION = 100

        /**
         * Class name of this fragment, used as its tag.
         */
        val TAG: String = URPhoneCodeVerificationFragment::class.java.simpleName

        /**
         * The user JSON goes into the arguments Bundle, while the password is assigned straight to
         * the instance field and is not part of the Bundle.
         */
        @JvmStatic
        fun newInstance(jsonUserData: String, password : String): URPhoneCodeVerificationFragment {
            val urPhoneNumberVerificationFragment =
                URPhoneCodeVerificationFragment()
            val arguments = Bundle()
            arguments.putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData)
            urPhoneNumberVerificationFragment.arguments = arguments
            urPhoneNumberVerificationFragment.password = password
            return urPhoneNumberVerificationFragment
        }
    }


    /**
     * 90,000 ms, so each countdown runs 90 seconds and ticks once per second in setupCountdown.
     */
    private var timeResendCode: Long = 1000 * 90

    /**
     * Holds the running timer so that setupCountdown can cancel it before starting a new one and
     * onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Forwarded to URImportantDocsFragment with password!!, so it must stay non-null; the default
     * "" satisfies that.
     */
    private var password: String? = ""

    /**
     * View Binding to access the elements of xml.
     */
    lateinit var mBinding: CodeVerificationBaseBinding

    override fun getLayout(): Int = R.layout.fragment_ur_phone_code_verification


    /**
     *  We declare the instance of the presenter.
     */
    lateinit var codeVerificationPresenter: URCodeVerificationPresenter

    /**
     * Server Response Data (Current user)
     */
    private lateinit var serverUserData: BARDataUser


    /**
     * Change fragments with minimun time 1 second to avoid double click.
     */
    internal var lastClickTime: Long = 0

    /**
     * Here we initialilze the variables with the view provided.
     * @param view The view provided.
     */
    override fun initBinding(view: View) {
        mBinding = CodeVerificationBaseBinding.bind(view)
        // The presenter gets this fragment as its View, so its results arrive through the override
        // callbacks further down.
        codeVerificationPresenter = URCodeVerificationPresenter(this, requireContext())
    }

    /**
     * Here you get the parameters send in the newInstance.
     * @param savedInstanceState The state to get more values.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
        // Back press is turned off just above and turned back on in onDestroy. The arguments must
        // carry non-empty JSON, otherwise the lateinit serverUserData is never set and the resend,
        // validation and navigation paths would throw UninitializedPropertyAccessException.
        val bundle = arguments
        if (bundle != null) {
            val jsonUserData = bundle.getString(BARParameterSend.PARAM_DATA_VALID.valueStr, "")
            if (jsonUserData.isNotEmpty()) {
                val userDataType = object : TypeToken<BARDataUser>() {}.type
                serverUserData = Gson().fromJson(jsonUserData, userDataType)
            }
        }
    }

    /**
     * Here you initialize the views and set listener actions.
     * @param view The view with elements provided.
     */
    override fun initView(view: View) {
        mBinding.progressBar.moveNewProgress(66f)
        mBinding.backIcon.setOnClickListener {
            // The back icon and the info label both pop this fragment off the back stack through
            // backHandler.
            backHandler.popFragment()
        }
        // Every field gets the same watcher, so any edit re-runs areFieldsEmpty and the continue
        // button stays enabled only while all four fields hold text.
        mBinding.codeInput1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                areFieldsEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.codeInput2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                areFieldsEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.codeInput3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                areFieldsEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.codeInput4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                areFieldsEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Flow on continue: a one-second debounce, then BACULocationManagerRe.enableGps; when
        // location is available, nextView runs, otherwise the error code picks the recovery path.
        // lastClickTime is shared with the resend label, so a tap on either blocks both for one
        // second.
        mBinding.continueButton.setOnClickListener {
            //#region Button Manager (Double Click)
            // SystemClock.elapsedRealtime()
            // It is an elapsed interval. Its value is the number of milliseconds since the time system starts
            // up, including the elapsed time spent in sleep mode.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // Tracking the time between the last click
            lastClickTime = SystemClock.elapsedRealtime()
            //#endregion
            BACULocationManagerRe.enableGps(
                { this.nextView() },
                { error, apiException ->
                    when (error) {
                        // Code 0 casts the exception to ResolvableApiException and shows the
                        // system dialog for turning location on; if the intent cannot be sent,
                        // nothing happens.
                        0 -> {
                            try {
                                (apiException as ResolvableApiException).startResolutionForResult(
                                    requireActivity(),
                                    LOCATION_PERMISSION
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                // The resolution could not be started; nothing else to do.
                            }
                        }
                        1 -> {
                            // Code 1 only shows a short toast.
                            Toast.makeText(requireContext(), "Error al intentar activar", Toast.LENGTH_SHORT).show()
                        }
                        2 -> {
                            // Code 2 opens the device location settings screen;
                            // FLAG_ACTIVITY_NEW_TASK lets it start from a context that may not be
                            // an Activity.
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            requireContext().startActivity(intent)
                        }
                        else -> {}
                    }
                })
        }
        // Resend: clearing the fields fires their watchers and disables continue, the presenter is
        // asked for a new code, and the label stays disabled until successGenerateConfirmationCode
        // restarts the countdown, whose onFinish re-enables it.
        mBinding.timerLabel.setOnClickListener {
            //#region Button Manager (Double Click)
            // SystemClock.elapsedRealtime()
            // It is an elapsed interval. Its value is the number of milliseconds since the time system starts
            // up, including the elapsed time spent in sleep mode.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // Tracking the time between the last click
            lastClickTime = SystemClock.elapsedRealtime()
            //#endregion
            mBinding.codeInput1.text.clear()
            mBinding.codeInput2.text.clear()
            mBinding.codeInput3.text.clear()
            mBinding.codeInput4.text.clear()
            codeVerificationPresenter.sendCodeConfirm(serverUserData)
            mBinding.timerLabel.isEnabled = false
            mBinding.timerLabel.setTextColor(requireContext().getColor(R.color.text_2_v2))
            mBinding.infoIcon.setColorFilter(requireContext().getColor(R.color.text_2_v2))
        }
        mBinding.infoLabel.setOnClickListener { backHandler.popFragment() }

        // setupCountdown runs here as well, so resend is disabled for the first 90 seconds after
        // the view is built.
        setupCodeFields()
        setupCountdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a page view under the otpSN tag each time the view is created.
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.otpSN)

    }

    /**
     * Show a LottieAnimation with message.
     * @param show True to show, False to hide.
     * @param message Set the message.
     */
    override fun showLottieLoad(message: String, show: Boolean) {
        // The message is only used when showing; hiding ignores it.
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Set error state on view elements.
     * @param message The error message to show.
     */
    override fun errorCodeGeneration(message: String) {
        // Colors the fields red, hides the loader, shows the server message and tags response 3;
        // the fields are not cleared and the countdown is not restarted.
        setErrorIcon()
        showLottieLoad("Cargando...", false)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        BAURTaggingAuxiliar.sendResponse(3)
    }

    /**
     * Same as errorCodeGeneration, but it also makes titleLabel visible and tags response 2.
     */
    override fun errorCodeValidation(message: String) {
        setErrorIcon()
        showLottieLoad("", false)
        showErrorCode(true)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        BAURTaggingAuxiliar.sendResponse(2)
    }

    /**
     * Set success state to xml elements.
     * @param messageSuccess The success message.
     */
    override fun successGenerateConfirmationCode(messageSuccess: String) {
        // A new code was sent, so a new 90-second wait starts before another resend is allowed.
        showLottieLoad("Cargando...", false)
        setupCountdown()
    }

    override fun successValidateConfirmationCode(messageSuccess: String) {
        showLottieLoad("Cargando...", false)
        showErrorCode(false)
        // Navigates with the user JSON, which now includes codeConfirmNum set in validateCount,
        // then tags response 1. password!! throws if the field is null.
        backHandler.changeFragment(
            URImportantDocsFragment.newInstance(
                Gson().toJson(serverUserData),
                password!!
            ),
            R.id.lienzo,
            URImportantDocsFragment.TAG
        )
        BAURTaggingAuxiliar.sendResponse(1)
    }

    /**
     * Update Count Down Timer to view.
     * @param timeLeft The formatted time to update view.
     */
    override fun updateCountDownTime(timeLeft: String) {
        // Writes into the same label that the local timer's onTick updates, so the two can
        // overwrite each other.
        mBinding.resendLabel.text = timeLeft
    }

    /**
     * Enable Resend Code View Elements.
     * @param enable Enable or disable the view.
     */
    override fun enableResendCodeVerification(enable: Boolean) {
        // Only the enabled flag follows the argument; the icon tint is set to grey text_2_v2 in
        // both cases.
        mBinding.timerLabel.isEnabled = enable
        mBinding.infoIcon.setColorFilter(requireContext().getColor(R.color.text_2_v2))
    }

    /**
     * Go to Next View.
     */
    override fun nextImportantDocs() {
        // Same navigation as successValidateConfirmationCode, but without hiding the loader or
        // sending a tag.
        backHandler.changeFragment(
            URImportantDocsFragment.newInstance(
                Gson().toJson(serverUserData),
                password!!
            ), R.id.lienzo, URImportantDocsFragment.TAG
        )

    }

    /**
     * Cancelling the timer stops further onTick and onFinish calls, which would otherwise keep
     * touching the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /* Funciones para poder hacer que los siguientes cuadrantes de textos brinquen al siguiente */

    private fun setupCodeFields() {
        // Links the fields as a chain: the first has no previous field and the last has no next,
        // so focus stops at both ends.
        setupAutoNextField(mBinding.codeInput1, null, mBinding.codeInput2)
        setupAutoNextField(mBinding.codeInput2, mBinding.codeInput1, mBinding.codeInput3)
        setupAutoNextField(mBinding.codeInput3, mBinding.codeInput2, mBinding.codeInput4)
        setupAutoNextField(mBinding.codeInput4, mBinding.codeInput3, null)
    }

    private fun setupAutoNextField(
        currentField: EditText,
        previousField: EditText?,
        nextField: EditText?
    ) {
        // Delete on an empty field moves focus back, and a digit key on a field that already has
        // text moves focus forward. Returning false lets the EditText still handle the key.
        // Example: field 2 is empty and DEL is pressed, so focus goes to field 1.
        currentField.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL && currentField.text.toString().isEmpty()) {
                previousField?.requestFocus()
            }
            // 7..16 is the range of KeyEvent codes KEYCODE_0 through KEYCODE_9.
            if (keyCode in 7..16 && currentField.text.toString().isNotEmpty()) {
                nextField?.requestFocus()
            }
            false
        }
    }

    /**
     * Validation only starts once ACCESS_FINE_LOCATION is granted. When a rationale is due, the
     * pending request is continued; token!! throws if the library passes null.
     */
    private fun nextView() {
        BACUValidPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            requireContext(),
            object : BACUValidPermission.BACUPermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    validateCount()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()
                }
            },
            UserRegisterActivity.supportFragmentManager,
            "Para continuar es necesario que accedas a los permisos de geolocalización."
        ).validPermission()
    }

    /**
     * The check is on the length of the joined text: fields "1","2","3","4" give "1234", length 4,
     * so it is validated. Continue is only enabled when every field is non-empty, so with one
     * character per field the length is exactly 4.
     */
    private fun validateCount() {
        val codeCount = StringBuilder()
        codeCount.append(mBinding.codeInput1.text)
        codeCount.append(mBinding.codeInput2.text)
        codeCount.append(mBinding.codeInput3.text)
        codeCount.append(mBinding.codeInput4.text)

        if(codeCount.toString().length == 4){
            setSuccessIcon()

            // The return value is ignored; the call only refreshes the continue button's enabled
            // state.
            areFieldsEmpty()

            showLottieLoad("Cargando...", true)
            // Stored on serverUserData so the code travels in the JSON handed to
            // URImportantDocsFragment.
            serverUserData.codeConfirmNum = codeCount.toString()
            // alternativePhone and matricula must be non-null, or !! throws before the presenter
            // is called.
            val celular = serverUserData.alternativePhone!!
            val matricula = serverUserData.matricula!!
            codeVerificationPresenter.validateConfirmationCode(celular, codeCount.toString() , matricula)
        } else {
            clearIcon()
        }
    }


    /**
     * Returns true if any of the four fields is empty, and sets the continue button enabled to the
     * opposite value.
     */
    private fun areFieldsEmpty(): Boolean {
        val fieldsEmpty: Boolean

        if (mBinding.codeInput1.text.isNullOrEmpty() || mBinding.codeInput2.text.isNullOrEmpty() || mBinding.codeInput3.text.isNullOrEmpty() || mBinding.codeInput4.text.isNullOrEmpty()) {
            fieldsEmpty = true
        } else {
            fieldsEmpty = false

        }

        mBinding.continueButton.isEnabled = !fieldsEmpty

        return fieldsEmpty
    }

    /**
     * Shows the error icon and titleLabel, hides errorLabel (tinting it red), and gives all four
     * fields a red underline.
     */
    private fun setErrorIcon(){
        mBinding.resendIcon.setImageResource(R.drawable.v2_ic_error)
        mBinding.resendIcon.visibility = View.VISIBLE
        mBinding.errorLabel.setTextColor(Color.parseColor("#AF272F"))
        mBinding.errorLabel.visibility = View.GONE
        mBinding.titleLabel.visibility = View.VISIBLE
        mBinding.codeInput1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.codeInput4.setBackgroundResource(R.drawable.edittext_bottom_line_red)

    }

    /**
     * Shows the success icon, hides titleLabel and puts back the normal underline, undoing
     * setErrorIcon.
     */
    private fun setSuccessIcon(){
        mBinding.resendIcon.setImageResource(R.drawable.v2_ic_success)
        mBinding.resendIcon.visibility = View.VISIBLE
        mBinding.titleLabel.visibility = View.GONE
        mBinding.codeInput1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.codeInput4.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    private fun clearIcon(){
        // INVISIBLE keeps the icon's space in the layout, so the row does not shift.
        mBinding.resendIcon.visibility = View.INVISIBLE
    }

    private fun showErrorCode(state: Boolean){
        if(state){
            mBinding.titleLabel.visibility = View.VISIBLE
        } else {
            mBinding.titleLabel.visibility = View.GONE
        }

    }

    /**
     * Cancelling first means only one timer runs, even when a resend restarts the countdown. Tick
     * example: 65,000 ms left gives minutes 1 and seconds "5", which is padded to "05" and shown
     * as "1:05". Minutes are never padded, but onFinish writes "00:00".
     */
    private fun setupCountdown(){
        countDownTimer?.cancel()
        mBinding.timerLabel.isEnabled = false
        mBinding.timerLabel.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.infoIcon.setColorFilter(requireContext().getColor(R.color.text_2_v2))
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var seconds = ((millisUntilFinished / 1000) % 60).toString()

                // Formato MM:SS
                if(seconds.length == 1){ seconds = "0$seconds" }

                mBinding.resendLabel.setTextColor(requireContext().getColor(R.color.v2_green_text))
                mBinding.resendLabel.text = "$minutes:$seconds"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // At zero the label turns grey while the resend label and info icon turn green,
                // and resend becomes clickable again.
                mBinding.resendLabel.text = "00:00"
                mBinding.resendLabel.setTextColor(requireContext().getColor(R.color.text_2_v2))
                mBinding.timerLabel.isEnabled = true
                mBinding.timerLabel.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                mBinding.infoIcon.setColorFilter(requireContext().getColor(R.color.v2_green_text))
            }

        }.start()
    }
}
