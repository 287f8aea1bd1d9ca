/*
 * Drives the screen where the user types a six-digit confirmation code sent to their phone during
 * account recovery. On view setup it reads the user's data from the "userInfo" preferences, asks
 * the presenter to send a code, starts a two-minute resend countdown and wires the six
 * one-character fields. Key releases in those fields check the combined code and, once it is
 * complete, send it to the presenter for validation. The presenter answers through the contract
 * callbacks, which either restyle the fields as errors or cancel the timer and move on to the
 * create-password fragment. Back navigation in the host activity is turned off while this fragment
 * lives and turned back on in onDestroy.
 */
package com.dradatro.barecoveryaccountmodule.ui.codeMovil

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import app.ui.binding5.CodeBaseBinding as FragmentRafCodeMovilBinding

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.barecoveryaccountmodule.presenter.RAFCodeMovilPresenter
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCodeMovilContract
import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.ui.createPassword.RAFCreatePasswordFragment
import com.dradatro.bienestarazteca.R

import java.util.concurrent.TimeUnit

class RAFCodeMovilFragment: BACUBaseFragment(), RAFCodeMovilContract.View {
    companion object {
        /**
         * Class simple name, for use as a fragment tag when this screen is added.
         */
        val TAG: String = RAFCodeMovilFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): RAFCodeMovilFragment {
            return RAFCodeMovilFragment()
        }
    }

    /**
     * Kept in a field so the dialog's cancel listener can dismiss it and the cancel button can
     * check whether it is already showing.
     */
    var dialogError: BACUDialogGeneric? = null
    lateinit var mBinding: FragmentRafCodeMovilBinding
    private lateinit var presenter: RAFCodeMovilContract.Presenter
    /**
     * These user fields stay empty until initView fills them, and are passed unchanged to both
     * presenter requests.
     */
    private var numeroTelefono: String = ""
    private var nombre: String = ""
    private var segundoNombre: String = ""
    private var apPaterno: String = ""
    private var apMaterno: String = ""
    private var matricula: String = ""
    private var email: String = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds: 2 * 60 * 1000 = 120000, i.e. two minutes.
     */
    private var timeResendCode: Long = (2 * 60 * 1000L)


    /**
     * Only hides the icon; field underlines and labels keep whatever an earlier error or success
     * call set.
     */
    private fun clearIcon() {
        mBinding.ivInfo.visibility = View.INVISIBLE
    }
    /**
     * Swaps the info label for the error label and underlines all six fields in red; the error
     * label's text is left as it is.
     */
    private fun setErrorIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfo.setTextColor(Color.parseColor("#AF272F"))
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.visibility = View.VISIBLE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }
    /**
     * Like setErrorIcon, but also sets the OTP error text, and it reddens only the first four
     * fields.
     */
    private fun setErrorIconOTP() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfo.setTextColor(Color.parseColor("#AF272F"))
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.visibility = View.VISIBLE
        mBinding.lblInfoError.text = getString(R.string.error_otp)
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Restores the normal underline on all six fields and hides the error label; lblInfo stays as
     * an error call left it.
     */
    private fun setSuccessIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfoError.visibility = View.GONE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    /**
     * Wires focus moves between neighbouring fields; previous or destination is null at the ends
     * of the chain, so the first field never moves back and the last never moves forward.
     */
    private fun setupAutoNextField(current: EditText, previous: EditText?, destination: EditText?){
        current.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {

                if(keyCode == KeyEvent.KEYCODE_DEL && current.text.toString().isEmpty()){
                    previous?.requestFocus()
                }

                // Keycodes 7..16 are the digits 0..9
                if(keyCode in 7..16 && current.text.toString().isNotEmpty()){
                    destination?.requestFocus()
                }

                // This runs on every key release the field receives, not only on digits.
                if (event?.action == KeyEvent.ACTION_UP) validateCount()
                // Returning false leaves the key unconsumed, so the EditText still inserts or
                // deletes the character itself.
                return false
            }
        })
    }

    /**
     * Chains the fields in order 1 to 6; each one's previous and next are its neighbours.
     */
    private fun setupCodeFields(){
        setupAutoNextField(mBinding.etNum1, null, mBinding.etNum2)
        setupAutoNextField(mBinding.etNum2, mBinding.etNum1, mBinding.etNum3)
        setupAutoNextField(mBinding.etNum3, mBinding.etNum2, mBinding.etNum4)
        setupAutoNextField(mBinding.etNum4, mBinding.etNum3, mBinding.etNum5)
        setupAutoNextField(mBinding.etNum5, mBinding.etNum4, mBinding.etNum6)
        setupAutoNextField(mBinding.etNum6, mBinding.etNum5, null)
    }

    /**
     * Cancelling first means a restart from the resend button never leaves two timers writing to
     * tvTimer.
     */
    fun setupCountdown() {
        countDownTimer?.cancel()

        mBinding.btnResendCode.isEnabled = false
        mBinding.lblResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.btnResendCode.isEnabled = false

        // Ticks once per second for timeResendCode milliseconds.
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // For 65000 ms left, minutes is 1 and seconds is "5", padded below to "05", giving
                // "1:05".
                var seconds = ((millisUntilFinished / 1000) % 60).toString()

                if (seconds.length == 1) seconds = "0$seconds"

                mBinding.tvTimer.text = "$minutes:$seconds"
            }

            // The resend click listener is attached only here, after the button has been enabled.
            override fun onFinish() {
                mBinding.tvTimer.text = "00 : 00"
                mBinding.btnResendCode.isEnabled = true

                mBinding.lblResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                mBinding.btnResendCode.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(view: View) {
                        // Restarting the countdown disables the button again until the next
                        // finish.
                        setupCountdown()
                        Toast.makeText(context, "Se envia de nuevo", Toast.LENGTH_LONG).show()
                        presenter.generarCodigoConfirmacion(numeroTelefono,nombre, segundoNombre,apPaterno,apMaterno,matricula,email)

                    }
                })
            }
        }.start()
    }



    /**
     * Joins the six fields and, when the result is exactly six characters (e.g. "123456"), marks
     * success, asks the presenter to validate and shows the loader; otherwise it just hides the
     * icon.
     */
    private fun validateCount() {

        val  digit1 = mBinding.etNum1.text.toString()
        val  digit2 = mBinding.etNum2.text.toString()
        val  digit3 = mBinding.etNum3.text.toString()
        val  digit4 = mBinding.etNum4.text.toString()
        val  digit5 = mBinding.etNum5.text.toString()
        val  digit6 = mBinding.etNum6.text.toString()
        val code = digit1+digit2+digit3+digit4+digit5+digit6
        if(code.length == 6){
            setSuccessIcon()

            presenter.validarCodigoConfirmacion(numeroTelefono, code, matricula)
            showLottieLoad("Cargando...", true)
        }else{

            clearIcon()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_raf_code_movil

    /**
     * The message is ignored; only the OTP error styling is shown.
     */
    override fun errorGenerarCodigo(message: String) {
        setErrorIconOTP()
    }

    /**
     * Hides the loader that validateCount showed, then shows the server message.
     */
    override fun errorValidarCodigo(message: String) {
        setErrorIcon()
        showLottieLoad("Cargando...", false)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    }

    /**
     * Binds the view and disables the activity's back action; the cast assumes the host is
     * BARecoveryAccountActivity.
     */
    override fun initBinding(view: View) {
        mBinding = FragmentRafCodeMovilBinding.bind(view)
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    /**
     * Uses mBinding, so it depends on initBinding having already bound the view.
     */
    override fun initView(view: View) {
        val window = requireActivity().window
        window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        // The presenter must exist before the generarCodigoConfirmacion call and before any key or
        // resend listener can fire.
        presenter = RAFCodeMovilPresenter(this, requireContext())
        // Any missing key becomes an empty string rather than null.
        val sharedPreferences = requireContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        numeroTelefono = sharedPreferences.getString("numeroTelefono", null) ?: ""
        nombre = sharedPreferences.getString("nombre", null) ?: ""
        segundoNombre = sharedPreferences.getString("segundoNombre", null) ?: ""
        apPaterno = sharedPreferences.getString("apellidoPaterno", null) ?: ""
        apMaterno = sharedPreferences.getString("apellidoMaterno", null) ?: ""
        matricula = sharedPreferences.getString("matricula", null) ?: ""
        email = sharedPreferences.getString("email", null) ?: ""
        val numero = sharedPreferences.getString("numeroTelefono", null) ?: ""
        // drop(6) removes the first six characters, so a ten-digit number keeps its last four; a
        // shorter number gives an empty string.
        val lastDigits = numero.drop(6)
        val string = getString(R.string.info_codMovil)
        // Replaces every occurrence of that literal in the resource text with those digits.
        val infoText = string.replace("7853", lastDigits, false)
        mBinding.infoNumCodeMovil.text = infoText

        presenter.generarCodigoConfirmacion(numeroTelefono,nombre, segundoNombre,apPaterno,apMaterno,matricula,email)
        showLottieLoad("Cargando...", false)


        mBinding.btnCancel.setOnClickListener{
            // Accept closes the whole activity; cancel only dismisses the dialog, which cannot be
            // dismissed any other way.
            dialogError = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,
                BACUGenericViewModel(
                    titleDialog = getString(R.string.app_name),
                    bodyMessage = getString(R.string.cancel_folio),
                    buttonAceptTopTitle = "Aceptar",
                    buttonCancelBottomTitle = "Cancelar",
                    onClickTopAceptListener = {
                        activity?.finish()
                    },
                    onClickBottomCancelListener = {
                        dialogError?.dismiss()
                    }
                ), isCancelable = false)
            // The isAdded check keeps a second show while the dialog is already attached.
            if (!dialogError!!.isAdded) dialogError!!.show(childFragmentManager, "dialogCheckout")


        }
        setupCountdown()
        setupCodeFields()
    }


    /**
     * Stops the timer so its callbacks no longer write to mBinding once the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Re-enables the back action turned off in initBinding and initDependency.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }

    override fun respuestaSuccessGenerarCodigoConfirmacion(messageSuccess: String) {

    }

    /**
     * Stops the countdown and loader before replacing this screen with the create-password
     * fragment in the R.id.lienzo container.
     */
    override fun respuestaSuccessValidaCodigoConfirmacion(messageSuccess: String) {
        countDownTimer?.cancel()
        showLottieLoad("Cargando...", false)
        backHandler.changeFragment(
            RAFCreatePasswordFragment.newInstance(),
            R.id.lienzo,
            RAFCreatePasswordFragment.TAG)

    }

    /**
     * show true displays the custom progress bar with the message; false hides it and ignores the
     * message.
     */
    fun showLottieLoad(message: String, show: Boolean){
        if(show){
            showProgressBarCustom(message, false)
        }else{
            hideProgressBarCustom()
        }
    }
}
