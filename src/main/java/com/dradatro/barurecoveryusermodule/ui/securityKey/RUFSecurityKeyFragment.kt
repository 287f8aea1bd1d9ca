/*
 * Runs the security-key step of user recovery: the user types a four-character confirmation code
 * into four single-character fields, and the code is checked through the presenter before moving
 * on to the username screen. initView loads the user's identity data from the "updateData" shared
 * preferences, and both code validation and the resend request use it. Each field's listeners
 * rebuild the code, and they ask for validation once it is complete. The presenter reports back
 * through onError, onSuccessValidateCode and onSuccessRecoverUser. A countdown keeps the resend
 * button disabled, and onDestroy stops the countdown and clears the stored preferences.
 */
package com.dradatro.barurecoveryusermodule.ui.securityKey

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
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.barurecoveryusermodule.BARURecoveryUserActivity
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.securityKey.RUFSecurityKeyContract
import com.dradatro.barurecoveryusermodule.presenter.securityKey.RUFSecurityKeyPresenter
import com.dradatro.barurecoveryusermodule.ui.sendUserName.RUFSendUserNameFragment
import com.dradatro.barurecoveryusermodule.utils.Dialog
import com.dradatro.bienestarazteca.R
import com.dradatro.barurecoveryusermodule.databinding.FragmentRufSecurityKeyBinding
import java.util.concurrent.TimeUnit

class RUFSecurityKeyFragment : BACUBaseFragment(), RUFSecurityKeyContract.View {

    /**
     * Kept in a field so setupCountdown can cancel a running timer before it starts a new one, and
     * so onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The last code built by codeLength; codeValidate sends this value, not the current text of
     * the fields.
     */
    private var code = ""
    /**
     * initView fills these identity fields from preferences; onSuccessRecoverUser later replaces
     * correo and numeroTelefono with the values from the server.
     */
    private var apellidoPaterno = ""
    private var apellidoMaterno = ""
    private var nombre = ""
    private var curp = ""
    private var numeroTelefono = ""
    private var correo = ""
    /**
     * Resend wait in milliseconds (120000 ms = 2 minutes); the timer ticks once a second.
     */
    private var timeResendCode: Long = 120000
    private lateinit var presenter: RUFSecurityKeyContract.Presenter
    private lateinit var binding : FragmentRufSecurityKeyBinding

    private fun clearIcon(){
        binding.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * Removes every key in "updateData", the same file that initView reads and
     * onSuccessRecoverUser writes.
     */
    private fun clearSharedPreferences(){
        val data = requireContext().getSharedPreferences("updateData", Context.MODE_PRIVATE)
        val datos = data.edit()
        datos.clear().apply()
    }

    /**
     * Joins the four fields in order and reports true only when the result is exactly four
     * characters. Otherwise it also hides the info icon so a stale success or error mark
     * disappears. Example: "1","2","","4" gives "124", length 3, so false.
     */
    private fun codeLength(resp:(Boolean) -> Unit){
        code =
            binding.et1.text.toString() +
            binding.et2.text.toString() +
            binding.et3.text.toString() +
            binding.et4.text.toString()
        if (code.length == 4) resp(true) else{
            resp(false)
            clearIcon()
        }
    }

    /**
     * A request goes out for every edit that leaves a complete code, so changing one character of
     * a full code validates it again.
     */
    private fun codeValidate(isEnable:Boolean){
        if (isEnable) presenter.validarCodigoConfirmacion(
            apellidoPaterno,
            apellidoMaterno,
            nombre,
            code,
            correo,
            numeroTelefono
        )
    }

    /**
     * Error state: shows the error icon and message, turns the label red and gives every field a
     * red underline.
     */
    private fun setErrorIcon(){
        binding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        binding.ivInfo.visibility = View.VISIBLE
        binding.lblCode.setTextColor(Color.parseColor("#AF272F"))
        binding.lblInfoError.visibility = View.VISIBLE
        binding.et1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Hides the error message and restores the normal underline on all four fields.
     */
    private fun setSuccessIcon(){
        binding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        binding.ivInfo.visibility = View.VISIBLE
        binding.lblInfoError.visibility = View.GONE
        binding.et1.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et2.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et3.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et4.setBackgroundResource(R.drawable.edittext_bottom_line)

    }

    /**
     * Cancels any previous timer first, so two timers never write tvTimer at once; resend stays
     * disabled until onFinish.
     */
    internal fun setupCountdown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }

        binding.btnResendCode.isEnabled = false
        binding.lblResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
        binding.btnResendCode.isEnabled = false

        countDownTimer = object : CountDownTimer(timeResendCode, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Example: 75000 ms gives min 1 and sec "15", shown as "1:15"; 65000 ms gives sec
                // "5", padded to "05", shown as "1:05". Minutes are never padded.
                val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var sec = ((millisUntilFinished / 1000) % 60).toString()

                if (sec.length == 1) {
                    sec = "0$sec"
                }

                binding.tvTimer.text = "$min:$sec"
            }

            override fun onFinish() {
                binding.tvTimer.text = "00 : 00"
                binding.btnResendCode.isEnabled = true
                binding.lblResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))

                // The click listener is only installed once the countdown ends. A click restarts
                // the countdown, which disables the button again, and then asks the presenter to
                // resend using the CURP; the result arrives in onSuccessRecoverUser.
                binding.btnResendCode.setOnClickListener {
                    setupCountdown()

                    presenter.recoverUser(
                        apellidoPaterno,
                        apellidoMaterno,
                        nombre,
                        curp,
                    )
                }
            }
        }.start()
    }

    /**
     * Wires one code field to its neighbours: next gets focus after input, prev after deletion;
     * the first field has no prev and the last has no next.
     */
    private fun validateNumber(editText: EditText, next: EditText?, prev: EditText?, resp:(Boolean) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // After a field is emptied, it gets a red underline and focus moves back. Any
                // other change restores the normal underline and moves focus forward. Both cases
                // rebuild and check the code.
                if(s == null || s.length == 0){
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line_red)
                    prev?.requestFocus()
                    codeLength { resp(it) }
                }else{
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line)
                    next?.requestFocus()
                    codeLength { resp(it) }
                }
            }
        })

        editText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Pressing delete on a field that is already empty changes no text, so
                // afterTextChanged never fires; this key listener moves focus back in that case.
                // Returning false lets the key keep its default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.toString().isEmpty()) {
                    prev?.requestFocus()
                    codeLength { resp(it) }
                }
                return false
            }
        })

        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    editText.setSelectAllOnFocus(true)
                }
            }
        }
    }

    override fun initBinding(view: View) {
          binding = FragmentRufSecurityKeyBinding.bind(view)
    }

    /**
     * Turns off the activity's back action while this screen is shown; onDestroy turns it back on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARURecoveryUserActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        presenter = RUFSecurityKeyPresenter(this, requireContext())

        // A missing key becomes an empty string, so the presenter receives "" rather than null.
        val data = requireContext().getSharedPreferences("updateData", Context.MODE_PRIVATE)
        apellidoPaterno = data.getString("paterno", null) ?: ""
        apellidoMaterno = data.getString("materno", null) ?: ""
        nombre = data.getString("nombre", null) ?: ""
        curp = data.getString("curp", null) ?: ""
        correo = data.getString("correo", null) ?: ""
        numeroTelefono = data.getString("num", null) ?: ""

        // The phone and email are masked before they are shown in the info text.
        val phone = BACUText.hiddenPhoneNumberUser(numeroTelefono)
        val mail = BACUText.hiddenEmailUser(correo)

        binding.infoNumCodeMovil.text = getString(R.string.baru_add_data_phone_lb, phone, mail)

        // Chains the fields et1 to et4, so focus moves forward on input and backward on deletion.
        validateNumber(binding.et1, binding.et2, null){ codeValidate(it) }
        validateNumber(binding.et2, binding.et3, binding.et1){ codeValidate(it) }
        validateNumber(binding.et3, binding.et4, binding.et2){ codeValidate(it) }
        validateNumber(binding.et4, null, binding.et3){ codeValidate(it) }
        binding.container.setOnClickListener { hideSoftKeyboard() }
        // Clears the stored data and closes the activity only when the dialog reports true.
        binding.btnCancel.setOnClickListener { Dialog.setDialogCancelProcess(requireContext()){
            if (it) {
                clearSharedPreferences()
                requireActivity().finish()
            }
        } }
        setupCountdown()
    }



    /**
     * The timer is cancelled first so its callbacks stop touching the binding, then the stored
     * data is cleared and the back action is turned back on.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
        clearSharedPreferences()
        (context as BARURecoveryUserActivity).setEnableActionButtonBackPress(true)
    }



    /**
     * Only service 1 marks the code fields as wrong; any other service value shows the message as
     * a toast.
     */
    override fun onError(message: String, service: Int) {
        if (service == 1){
            setErrorIcon()
            binding.ivInfo.setImageResource(R.drawable.v2_ic_error)

            binding.et1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            binding.et2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            binding.et3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
            binding.et4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        }else{
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the returned contact data in the fields used by codeValidate and in preferences, so
     * the next validation sends the updated email and phone.
     */
    override fun onSuccessRecoverUser(response: BARURecoveryUserResponse) {
        correo = response.correo
        numeroTelefono = response.numeroTelefono

        requireContext().getSharedPreferences("updateData", Context.MODE_PRIVATE)
            .edit()
            .putString("correo",correo)
            .putString("num", numeroTelefono)
            .apply()
    }

    /**
     * Shows the success state, then waits 500 ms before replacing this screen in R.id.lienzo; the
     * isAdded check skips the change if the fragment has been detached meanwhile.
     */
    override fun onSuccessValidateCode() {
        setSuccessIcon()
        binding.ivInfo.postDelayed({
            if (isAdded) backHandler.changeFragment(
                RUFSendUserNameFragment.newInstance(),
                R.id.lienzo,
                RUFSendUserNameFragment.TAG
            )
        }, 500)
    }



    /**
     * When bool is true, shows a progress indicator with the message; when false, hides it.
     */
    override fun showLottie(message: String?, bool: Boolean) {
        if (bool)
            showProgressBarCustom(message, false)
        else
            hideProgressBarCustom()
    }

    /**
     * newInstance creates the fragment, and TAG names it in fragment transactions.
     */
    companion object {
        @JvmStatic
        fun newInstance(): RUFSecurityKeyFragment = RUFSecurityKeyFragment()
        val TAG: String = RUFSecurityKeyFragment::class.java.simpleName
    }

    override fun getLayout(): Int = R.layout.fragment_ruf_security_key
}
