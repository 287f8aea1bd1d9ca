/*
 * Runs a four-digit confirmation-code screen whose behaviour depends on codVerificar. Mode 1 reads
 * contact data saved in the "recoveryPassword" preferences. Modes 2 and 3 read encrypted user data
 * and ask the presenter to send a code with generaOTP. initView wires the four EditText fields
 * through validateNumber, which moves focus between them and on each change has codeLength rebuild
 * the shared code field; the mode's codeValidate method then passes code to the presenter. The
 * presenter answers through onError, onSuccessValidate and onSuccessValidateCode, which repaint
 * the fields, restart the timer, switch fragments or finish the activity. setupCountdown keeps the
 * resend area disabled for two minutes and then attaches a resend action for the current mode.
 */
package com.dradatro.bacreatepassword.ui.passwordSMS.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.session.holder.DialogConfirmListener
import app.ui.binding4.BaseVerifyCodeBinding
import app.ui.binding4.NullNumberValidateBinding
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bacreatepassword.ui.passwordSMS.presenter.RPFPasswordSMSContract
import com.dradatro.bacreatepassword.ui.passwordSMS.presenter.RPFPasswordSMSPresenter
import com.dradatro.bacreatepassword.ui.updatePassword.RPFUpdatePasswordFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit

/**
 * Implements the View side of RPFPasswordSMSContract; the presenter built in initView receives
 * this fragment and calls back into the overrides below. Both initDependency and onDestroy cast
 * context to CreatePasswordUXactivity, so the host must be that activity.
 */
class RPFPasswordSMSFragment : BACUBaseFragment(), RPFPasswordSMSContract.View {
    /**
     * Assigned first thing in initView, before any listener or timer that calls it is created.
     */
    private lateinit var presenter: RPFPasswordSMSContract.Presenter
    /**
     * Assigned only in initBinding; every UI method here reads it, so none of them may run before
     * that call.
     */
    private lateinit var mBinding: BaseVerifyCodeBinding
    /**
     * Holds the last blocking error dialog built in initView's missing-data branches; stays null
     * otherwise.
     */
    var dialogDevelop: BACUDialogGeneric? = null


    /**
     * Joined text of the four fields, rewritten by codeLength on every edit and read by the
     * codeValidate methods right after, so it always matches the latest codeLength run.
     */
    private var code = ""
    /**
     * numero, correo, fechaNacimiento and usuario are filled only in mode 1, from preferences, and
     * stay empty strings in the other modes. numero decides whether mode 1 opens normally and is
     * sent with the code; usuario and fechaNacimiento feed the mode 1 resend.
     */
    private var numero = ""
    private var correo = ""
    private var fechaNacimiento = ""
    private var usuario = ""
    /**
     * Mode selector: 1, 2 and 3 have branches in initView and in the resend action, and
     * setErrorIcon checks for 3. It is 1 when the fragment is built without newInstance. Any other
     * value wires no code fields but still starts the timer.
     */
    var codVerificar : Int = 1

    // Tiempo de reenviar el códido  2 min
    private var timeResendCode = (1000 * 60 * 2).toLong()
    /**
     * The running resend timer. setupCountdown cancels it before replacing it and onDestroy
     * cancels and clears it, so at most one timer ticks at a time.
     */
    private var countDownTimer : CountDownTimer? = null

    companion object{
        val TAG = RPFPasswordSMSFragment::class.java.simpleName
        /**
         * Sets codVerificar directly on the new instance, not through fragment arguments;
         * initView, setErrorIcon and the resend listener read it later.
         */
        @JvmStatic
        fun newInstance(verifier: Int): RPFPasswordSMSFragment {
            val fragment = RPFPasswordSMSFragment()
            fragment.codVerificar = verifier
            return fragment
        }
    }

    /**
     * Assigned only in mode 2 when both email and phone are present; nothing else in the class
     * reads it.
     */
    private lateinit var remoteConfig : FirebaseRemoteConfig

    /**
     * Binds the inflated view; initView and all callbacks rely on mBinding being set here.
     */
    override fun initBinding(view: View) {
        mBinding = BaseVerifyCodeBinding.bind(view)
    }

    /**
     * Turns off the activity's back-press action while this screen exists; onDestroy turns it back
     * on. The cast throws ClassCastException under any other host activity.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(false)
    }

    /**
     * Creates the presenter, configures the screen for codVerificar, then starts the countdown.
     * The countdown runs in every mode, including when a blocking dialog is shown.
     */
    override fun initView(view: View) {
        presenter = RPFPasswordSMSPresenter(this ,requireContext())

        codVerificar.toString()
        when(codVerificar){
            1 -> {
                // Mode 1 takes its data from the private recoveryPassword preferences; a missing
                // key becomes an empty string through the elvis operator.
                val prefs = requireContext().getSharedPreferences("recoveryPassword", Context.MODE_PRIVATE)

                numero = prefs.getString("numero", null) ?: ""
                correo = prefs.getString("correo", null) ?: ""
                fechaNacimiento = prefs.getString("fechaNacimiento", null) ?: ""
                usuario = prefs.getString("usuario", null) ?: ""

                // A number that is empty or only whitespace sends the flow to the else branch,
                // which blocks the screen with a dialog instead of wiring the inputs.
                if(numero.isNotBlank()) {

                    // Phone and email pass through the BACUText helpers before they are placed in
                    // the prompt.
                    val celular = BACUText.hiddenPhoneNumberUser(numero)
                    val email = BACUText.hiddenEmailUser(correo)

                    mBinding.textPassword.text =
                        "Ingresa el código de confirmación que te enviamos via SMS al celular " + "$celular" + " y al correo " + "$email"

                    // Each field is linked to its neighbours. editCode1 has no previous field and
                    // editCode4 has no next one, so focus stops at both ends. Every change ends in
                    // codeValidate with codeLength's result.
                    validateNumber(mBinding.editCode1, mBinding.editCode2, null) { codeValidate(it) }
                    validateNumber(mBinding.editCode2, mBinding.editCode3, mBinding.editCode1) {
                        codeValidate(
                            it
                        )
                    }
                    validateNumber(mBinding.editCode3, mBinding.editCode4, mBinding.editCode2) {
                        codeValidate(
                            it
                        )
                    }
                    validateNumber(mBinding.editCode4, null, mBinding.editCode3) { codeValidate(it) }
                    // Tapping the background closes the soft keyboard.
                    mBinding.rootLayout.setOnClickListener {
                        hideSoftKeyboard()
                    }
                    // Clears the recovery preferences, then shows the confirmation from
                    // closeFlujoNormal.
                    mBinding.imageClose.setOnClickListener {
                        val prefs = requireContext().getSharedPreferences(
                            "recoveryPassword",
                            Context.MODE_PRIVATE
                        )
                        prefs.edit().clear().apply()
                        closeFlujoNormal()
                    }

                } else {
                    // Error dialog built on the ba_validate_null_number layout with isCancelable
                    // false. Its accept button clears the recovery preferences and finishes the
                    // activity.
                    dialogDevelop = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                            layout = R.layout.ba_validate_null_number,
                            bacuCustomViewCallback = { view ->
                                val binding = NullNumberValidateBinding.bind(view)
                                binding.buttonAccept.setOnClickListener {
                                    val prefs = requireContext().getSharedPreferences(
                                        "recoveryPassword",
                                        Context.MODE_PRIVATE
                                    )
                                    prefs.edit().clear().apply()

                                    activity?.finish()
                                }
                            }
                        ),
                        isCancelable = false,
                    )

                    if (!dialogDevelop!!.isAdded) {
                        dialogDevelop!!.show(childFragmentManager, "dev")
                    }
                }
            }

            // Mode 3 requests a new code as soon as the screen opens, using identity data from
            // secure storage, and then builds the prompt.
            3 -> {
                // If getData returns null, toString() yields the text "null", and that text is
                // what generaOTP receives.
                val matriculaUsuario = BACUAppInit.getBACUSecurity().getData(
                    PrefKey.MATRICULA.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT,
                ).toString()
                val maternoUsuario = AppHelpers.getDataAsString(
                    PrefKey.AP_MATERNO_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val paternoUsuario = AppHelpers.getDataAsString(
                    PrefKey.AP_PATERNO_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val nombreUsuario = AppHelpers.getDataAsString(
                    PrefKey.FIRST_NAME_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val segundoUsuario = AppHelpers.getDataAsString(
                    PrefKey.SECOND_NAME_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val correoUsuario = AppHelpers.getDataAsString(
                    PrefKey.EMAIL_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val celular = AppHelpers.getDataAsString(
                    PrefKey.NUMERO_TELEFONO,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                presenter.generaOTP(
                    matriculaUsuario,
                    maternoUsuario,
                    paternoUsuario,
                    nombreUsuario,
                    segundoUsuario,
                    correoUsuario,
                    celular
                )

                // Email and phone are read again for the prompt, separately from the values
                // already passed to generaOTP.
                val correoUsuario2 = AppHelpers.getDataAsString(
                    PrefKey.EMAIL_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val celular2 = AppHelpers.getDataAsString(
                    PrefKey.NUMERO_TELEFONO,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val numeroHidden = BACUText.hiddenPhoneNumberUser(celular2)
                val correoHidden = BACUText.hiddenEmailUser(correoUsuario2)
                mBinding.textPassword.text =
                    "Por favor valida tu identidad. Ingresa el código de confirmación que te enviamos via SMS al celular " + "$numeroHidden" + " y al correo " + "$correoHidden"
                // Same field chain as mode 1, but a complete code goes to codeValidateGeo.
                validateNumber(mBinding.editCode1, mBinding.editCode2, null) { codeValidateGeo(it) }
                validateNumber(mBinding.editCode2, mBinding.editCode3, mBinding.editCode1) {
                    codeValidateGeo(
                        it
                    )
                }
                validateNumber(mBinding.editCode3, mBinding.editCode4, mBinding.editCode2) {
                    codeValidateGeo(
                        it
                    )
                }
                validateNumber(mBinding.editCode4, null, mBinding.editCode3) { codeValidateGeo(it) }

                // In this mode the close icon is shown and finishes the activity directly after
                // clearing preferences, with no confirmation dialog.
                mBinding.imageClose.visibility = View.VISIBLE
                mBinding.imageClose.setOnClickListener{
                    val prefs = requireContext().getSharedPreferences(
                        "recoveryPassword",
                        Context.MODE_PRIVATE
                    )
                    prefs.edit().clear().apply()

                    activity?.finish()
                }
            }

            2->{
                val matriculaUsuario = BACUAppInit.getBACUSecurity().getData(
                    PrefKey.MATRICULA.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT,
                ).toString()
                val maternoUsuario = AppHelpers.getDataAsString(
                    PrefKey.AP_MATERNO_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val paternoUsuario = AppHelpers.getDataAsString(
                    PrefKey.AP_PATERNO_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val nombreUsuario = AppHelpers.getDataAsString(
                    PrefKey.FIRST_NAME_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val segundoUsuario = AppHelpers.getDataAsString(
                    PrefKey.SECOND_NAME_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val correoUsuario = AppHelpers.getDataAsString(
                    PrefKey.EMAIL_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val celular = AppHelpers.getDataAsString(
                    PrefKey.NUMERO_TELEFONO,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                // Mode 2 also requests a code on open, and this call comes before the contact
                // check below.
                presenter.generaOTP(
                    matriculaUsuario,
                    maternoUsuario,
                    paternoUsuario,
                    nombreUsuario,
                    segundoUsuario,
                    correoUsuario,
                    celular
                )

                val correoUsuario2 = AppHelpers.getDataAsString(
                    PrefKey.EMAIL_USER,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )
                val celular2 = AppHelpers.getDataAsString(
                    PrefKey.NUMERO_TELEFONO,
                    BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT
                )

                // isNullOrEmpty covers both a missing value and an empty one. If either contact is
                // missing, the error dialog gets its own message, and its button only finishes the
                // activity; unlike mode 1, it leaves the recovery preferences in place.
                if(correoUsuario2.isNullOrEmpty() || celular2.isNullOrEmpty()){
                    dialogDevelop = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                            layout = R.layout.ba_validate_null_number,
                            bacuCustomViewCallback = { view ->
                                val binding = NullNumberValidateBinding.bind(view)
                                binding.textMessage.text = "Ocurrió un error al obtener tus datos para enviar el SMS, intente el proceso más tarde."
                                binding.buttonAccept.setOnClickListener {
                                    activity?.finish()
                                }
                            }
                        ),
                        isCancelable = false,
                    )

                    if (!dialogDevelop!!.isAdded) {
                        dialogDevelop!!.show(childFragmentManager, "dev")
                    }
                } else {
                    val correoHidden = BACUText.hiddenEmailUser(correoUsuario2)
                    val numeroHidden = BACUText.hiddenPhoneNumberUser(celular2)

                    // A 2-second minimum fetch interval means fetchAndActivate seldom answers from
                    // values cached by an earlier opening.
                    val configSettings = remoteConfigSettings {
                        minimumFetchIntervalInSeconds = 2
                    }

                    remoteConfig = FirebaseRemoteConfig.getInstance()
                    remoteConfig.setConfigSettingsAsync(configSettings)
                    // The prompt comes from the TEXT_TOKEN_CANCEL key, with its "/telefono/" and
                    // "/email/" placeholders replaced by the helper outputs. If the fetch fails,
                    // this branch sets no text, so textPassword keeps the text from the layout.
                    remoteConfig.fetchAndActivate().addOnCompleteListener {task->
                        if(task.isSuccessful){
                            var text = remoteConfig.getString("TEXT_TOKEN_CANCEL")

                            text = text.replace("/telefono/", numeroHidden)
                            text = text.replace("/email/", correoHidden)

                            mBinding.textPassword.text = text
                        }
                    }

                    // In mode 2 a complete code goes to codeValidateLog. The close icon is hidden,
                    // so the fields and the resend area are the screen's own controls.
                    validateNumber(mBinding.editCode1, mBinding.editCode2, null) { codeValidateLog(it) }
                    validateNumber(mBinding.editCode2, mBinding.editCode3, mBinding.editCode1) {
                        codeValidateLog(
                            it
                        )
                    }
                    validateNumber(mBinding.editCode3, mBinding.editCode4, mBinding.editCode2) {
                        codeValidateLog(
                            it
                        )
                    }
                    validateNumber(mBinding.editCode4, null, mBinding.editCode3) { codeValidateLog(it) }
                    mBinding.imageClose.visibility = View.GONE
                }
            }
        }

        // Called after the mode branches, so the resend area starts disabled in every mode.
        setupCountdown()


    }

    /**
     * Rebuilds code from the four fields and reports true only when the joined text is exactly
     * four characters. For example, "1","2","","4" joins to "124", which has length 3, so resp
     * gets false and the info image is hidden. Every listener in validateNumber calls this first.
     */
    fun codeLength(resp: (Boolean) -> Unit){
        val code1 = mBinding.editCode1.text.toString()
        val code2 = mBinding.editCode2.text.toString()
        val code3 = mBinding.editCode3.text.toString()
        val code4 = mBinding.editCode4.text.toString()

        code = code1 + code2 + code3 + code4

        if(code.length == 4){
            resp.invoke(true)
        }else{
            resp.invoke(false)
            // Incomplete input hides only the image; textInfoError and the field backgrounds keep
            // their current state.
            clearIcon()
        }
    }

    /**
     * Private helper used only by codeLength.
     */
    private fun clearIcon(){
        mBinding.imageInfo.visibility = View.INVISIBLE
    }

    /**
     * Resets feedback before a resend in modes 2 and 3. The image ends VISIBLE because the second
     * assignment overrides the first, the error text is hidden, and all four fields get the normal
     * underline.
     */
    fun clearIcons(){
        mBinding.imageInfo.visibility = View.INVISIBLE
        mBinding.imageInfo.visibility = View.VISIBLE
        mBinding.textInfoError.visibility = View.GONE
        mBinding.editCode1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode4.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    /**
     * Confirmation dialog for leaving mode 1. The positive button's DialogConfirmListener passes a
     * Boolean to the block, and only true clears the recovery preferences and finishes the
     * activity. The negative button has no listener, so it only dismisses the dialog.
     */
    private fun closeFlujoNormal(){
        val dialog = AlertDialog.Builder(requireContext()).apply {
            setTitle("Bienestar Azteca")
            setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            setPositiveButton("Aceptar", DialogConfirmListener {
                if(it){
                    val prefs = requireContext().getSharedPreferences(
                        "recoveryPassword",
                        Context.MODE_PRIVATE
                    )
                    prefs.edit().clear().apply()
                    activity?.finish()
                }
            })
            setNegativeButton("Cancelar", null)
            create()
        }
        dialog.show()
    }

    /**
     * Mode 1: sends the joined code and the preference phone number to the presenter. It does
     * nothing while the code is incomplete.
     */
    private fun codeValidate(isEnable: Boolean){
        if(isEnable){
            presenter.validateCode(code,numero)
        }
    }

    /**
     * Mode 2: reads matricula and phone from secure storage each time a code is complete, so
     * validateCodeLogin gets the currently stored values.
     */
    private fun codeValidateLog(isEnable: Boolean){
        if(isEnable){
            val matriculaUsuario = AppHelpers.getDataAsString(
                PrefKey.MATRICULA,
                BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT
            )
            // As elsewhere, a null from getData becomes the text "null" through toString().
            val celular = BACUAppInit.getBACUSecurity().getData(
                PrefKey.NUMERO_TELEFONO.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString()
            presenter.validateCodeLogin(code,celular,matriculaUsuario)
        }
    }

    /**
     * Mode 3 counterpart of codeValidateLog; it reads the same two values and sends them to
     * validateCodeGeoo.
     */
    private fun codeValidateGeo(isEnable: Boolean){
        if(isEnable){
            val matriculaUsuario = AppHelpers.getDataAsString(
                PrefKey.MATRICULA,
                BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT
            )
            val celular = BACUAppInit.getBACUSecurity().getData(
                PrefKey.NUMERO_TELEFONO.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString()

            presenter.validateCodeGeoo(code, celular, matriculaUsuario)
        }
    }

    /**
     * Layout the base class inflates for this fragment.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_rpf_password_sms
    }

    /**
     * Maps the presenter's service code to an error style. Codes 1, 3 and 4 show the presenter's
     * message through setErrorIcon. Codes 0 and 6 show the fixed error_otp string through
     * setErrorIconOTP. Any other code changes nothing on screen.
     */
    override fun onError(message: String, service: Int) {
        when(service){
            1 ->{
                setErrorIcon(message)
            }

            3 -> {
                setErrorIcon(message)
            }

            4->{
                setErrorIcon(message)
            }

            0 -> {
                setErrorIconOTP()
            }

            6 -> {
                setErrorIconOTP()
            }
        }
    }

    /**
     * Confirms a resend with a toast and restarts the two-minute timer, which disables the resend
     * area again.
     */
    override fun onSuccessValidate() {
        Toast.makeText(requireContext(), "Se envio correctamente el código", Toast.LENGTH_SHORT).show()
        setupCountdown()
    }

    /**
     * Every branch paints the success state first. Code 2 also stops the timer and finishes the
     * activity with RESULT_OK. Code 1 hands off through BACUCommunication.goToOpen. Code 0
     * replaces the content of R.id.lienzo with RPFUpdatePasswordFragment. Other codes do nothing.
     */
    override fun onSuccessValidateCode(service: Int) {
        when(service){
            2 -> {
                setSuccessIcon()
                countDownTimer?.cancel()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            1 -> {
                setSuccessIcon()
                BACUCommunication.goToOpen(
                    BACUCommunicationModel(
                        24,
                        1
                )
                )
            }

            0 -> {
                setSuccessIcon()
                backHandler.changeFragment(RPFUpdatePasswordFragment.newInstance(),R.id.lienzo, RPFUpdatePasswordFragment.TAG)
            }
        }
    }

    /**
     * When bool is true, the base class's progress indicator is shown with the message; when it is
     * false, the indicator is hidden.
     */
    override fun showLottie(message: String?, bool: Boolean){
        if(bool){
            showProgressBarCustom(message, false)
        }else{
            hideProgressBarCustom()
        }
    }
    /**
     * Same red styling as setErrorIcon, but it uses the error_otp string and does not touch the
     * attempt counter.
     */
    private fun setErrorIconOTP(){
        mBinding.imageInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.imageInfo.visibility = View.VISIBLE
        mBinding.textInfo.setTextColor(Color.parseColor("#AF272F"))
        mBinding.textInfo.visibility = View.GONE
        mBinding.textInfoError.visibility = View.VISIBLE
        mBinding.textInfoError.setText(getString(R.string.error_otp))
        mBinding.editCode1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }
    /**
     * Shows the presenter's message with red styling for services 1, 3 and 4; in mode 3 it also
     * counts failed attempts.
     */
    private fun setErrorIcon(message: String){

        if(codVerificar == 3){
            // The counter lives in the shared Singleton preferences, and the value read is checked
            // before the increment takes effect. Successive errors read 0, 1, 2 and store 1, 2, 3,
            // so the third error ends the flow. This class never resets the counter. If prefs is
            // null, the read gives 0 and nothing is stored.
            val counterOTP = Singleton.instance.prefs?.getInt("COUNTER_OTP",0) ?: 0
            counterOTP.toString()


            Singleton.instance.prefs?.edit()?.putInt("COUNTER_OTP", counterOTP +1)?.apply()

            // The method does not return after finish() is requested, so the red styling below
            // still runs.
            if(counterOTP == 2){
                //Cancelar
                activity?.setResult(666)
                activity?.finish()
            }
        }

        mBinding.imageInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.imageInfo.visibility = View.VISIBLE
        mBinding.textInfo.setTextColor(Color.parseColor("#AF272F"))
        mBinding.textInfo.visibility = View.GONE
        mBinding.textInfoError.visibility = View.VISIBLE
        mBinding.textInfoError.text = message
        mBinding.editCode1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.editCode4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Swaps the image to the success drawable and restores the normal underline on all four
     * fields. The visibility and colour of textInfo are not restored here.
     */
    private fun setSuccessIcon(){
        mBinding.imageInfo.visibility = View.VISIBLE
        mBinding.imageInfo.setImageResource(R.drawable.v2_ic_success)
        mBinding.imageInfo.visibility = View.VISIBLE
        mBinding.textInfoError.visibility = View.GONE
        mBinding.editCode1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.editCode4.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    /**
     * Restarts the resend timer. It cancels any previous timer, greys textTimer and disables
     * layoutCode, then counts timeResendCode (120000 ms) down in 1000 ms ticks.
     */
    private fun setupCountdown(){
        countDownTimer?.cancel()
        mBinding.layoutCode.isEnabled = false
        mBinding.textTimer.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.layoutCode.isEnabled = false
        countDownTimer = object : CountDownTimer(timeResendCode, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Minutes come from TimeUnit, and seconds are whole seconds modulo 60,
                // zero-padded. For example, 65000 ms gives 1 and "5", shown as "1:05", and 119000
                // ms shows "1:59". Minutes are never padded.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = "${((millisUntilFinished / 1000)) % 60}"
                val seconds0 = if(seconds.length == 1){
                    "0$seconds"
                }else{
                    seconds
                }
                mBinding.textResend.text = "$minutes:$seconds0"
            }

            override fun onFinish() {
                // The finished text ("00 : 00") uses a different format from the ticking "m:ss".
                mBinding.textResend.text = "00 : 00"
                // Re-enabling layoutCode lets its click listener fire. A new listener is set on
                // every finish, and setupCountdown disables the area again rather than removing
                // the listener.
                mBinding.layoutCode.isEnabled = true
                // Uses the application context, which does not depend on this fragment still being
                // attached when the timer ends.
                mBinding.textTimer.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                mBinding.layoutCode.setOnClickListener {
                    // Resend depends on the mode. Mode 1 calls validateUser with the preference
                    // values. Modes 2 and 3 clear the feedback and call generaOTP with identity
                    // data read again from secure storage. Other modes do nothing.
                    when (codVerificar) {
                        1 -> {
                            presenter.validateUser(usuario, fechaNacimiento)
                        }
                        2 -> {
                            clearIcons()
                            val matriculaUsuario = BACUAppInit.getBACUSecurity().getData(
                                PrefKey.MATRICULA.name,
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            ).toString()
                            val maternoUsuario = AppHelpers.getDataAsString(
                                PrefKey.AP_MATERNO_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val paternoUsuario = AppHelpers.getDataAsString(
                                PrefKey.AP_PATERNO_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val nombreUsuario = AppHelpers.getDataAsString(
                                PrefKey.FIRST_NAME_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val segundoUsuario = AppHelpers.getDataAsString(
                                PrefKey.SECOND_NAME_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val correoUsuario = AppHelpers.getDataAsString(
                                PrefKey.EMAIL_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val celular = AppHelpers.getDataAsString(
                                PrefKey.NUMERO_TELEFONO,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            presenter.generaOTP(
                                matriculaUsuario,
                                maternoUsuario,
                                paternoUsuario,
                                nombreUsuario,
                                segundoUsuario,
                                correoUsuario,
                                celular
                            )
                        }
                        3 -> {
                            clearIcons()
                            val matriculaUsuario = BACUAppInit.getBACUSecurity().getData(
                                PrefKey.MATRICULA.name,
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            ).toString()
                            val maternoUsuario = AppHelpers.getDataAsString(
                                PrefKey.AP_MATERNO_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val paternoUsuario = AppHelpers.getDataAsString(
                                PrefKey.AP_PATERNO_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val nombreUsuario = AppHelpers.getDataAsString(
                                PrefKey.FIRST_NAME_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val segundoUsuario = AppHelpers.getDataAsString(
                                PrefKey.SECOND_NAME_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val correoUsuario = AppHelpers.getDataAsString(
                                PrefKey.EMAIL_USER,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            val celular = AppHelpers.getDataAsString(
                                PrefKey.NUMERO_TELEFONO,
                                BACUAppInit.getBACUSecurity(),
                                BACUTypeObjectEncrypted.STRING_OBJECT
                            )
                            presenter.generaOTP(
                                matriculaUsuario,
                                maternoUsuario,
                                paternoUsuario,
                                nombreUsuario,
                                segundoUsuario,
                                correoUsuario,
                                celular
                            )
                        }
                    }
                }
            }

        }.start()
    }

    /**
     * Attaches three listeners to one code field. After each edit, an empty field turns red and
     * focus moves to prev, while a filled field gets the normal underline and focus moves to next;
     * in both cases codeLength runs and its result goes to resp. Passing null for prev or next
     * keeps focus in place at the ends.
     */
    private fun validateNumber(editText: EditText,next: EditText?, prev: EditText?, resp: (Boolean) -> Unit){
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(string: Editable?) {
                // Clearing a digit colours the field red, and the resulting incomplete code also
                // hides the info image through codeLength.
                if (string == null || string.length == 0){
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line_red)
                    prev?.requestFocus()
                    codeLength{ resp(it) }
                }else{
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line)
                    next?.requestFocus()
                    codeLength{ resp(it) }
                }
            }
        })

        // Handles backspace on a field that is already empty; no text changes there, so the
        // watcher never runs. The key action is not checked, so both the down and up events of one
        // press run this block. Returning false leaves the event to the field.
        editText.setOnKeyListener { view, i, keyEvent ->
            if(i == KeyEvent.KEYCODE_DEL && editText.text.toString().length == 0){
                prev?.requestFocus()
                codeLength{ resp(it) }
            }
            false
        }

        // Select-all-on-focus is switched on once the field has gained focus. On later focus gains
        // its digit is selected, so a new keystroke replaces it.
        editText.setOnFocusChangeListener { view, b ->
            if (b) {
                editText.setSelectAllOnFocus(true)
            }
        }
    }

    /**
     * Cancels the timer so its callbacks stop touching the binding. It then re-enables the
     * back-press action that initDependency turned off, again assuming the host is
     * CreatePasswordUXactivity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(true)
    }

}
