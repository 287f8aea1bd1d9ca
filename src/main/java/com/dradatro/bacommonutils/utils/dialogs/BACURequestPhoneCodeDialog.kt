/*
 * Collects a six-digit confirmation code in a full-screen dialog that cannot be cancelled, using
 * six one-digit fields, and passes the code to onContinue. onCreateView inflates the layout and
 * builds the message from the masked phone and email in the encrypted store. It then wires key
 * listeners that move focus between fields and recheck the code, and starts a countdown that
 * enables resend when it ends. The error state given through accionError is read only in setupUI,
 * so it must be set before the view is created. The timer stops on dismiss and when the view is
 * destroyed.
 */
package com.dradatro.bacommonutils.utils.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bienestarazteca.R
import app.config.PrefKey
import app.core.common.databinding.V2DialogRequestPhoneCodeBinding
import java.util.concurrent.TimeUnit

/**
 * onContinue gets the joined code, onResendCode runs when resend is tapped after the countdown,
 * and timeRessenCode is the countdown length in milliseconds (120000 is two minutes).
 */
class BACURequestPhoneCodeDialog(
    private val onContinue: (String)-> Unit,
    private val onResendCode: ()-> Unit,
    private val timeRessenCode: Long = 120000L
) : DialogFragment() {

    /**
     * vBind is set in onCreateView, so every method that touches it must run only after that.
     */
    private lateinit var vBind: V2DialogRequestPhoneCodeBinding
    /**
     * Keeps the running timer so setupCountdown can cancel an earlier one and stopTimer can
     * release it. It is null when no timer runs.
     */
    private  var countDownTimer: CountDownTimer? = null
    private var isError = false
    private var messageError: String? = null
    /**
     * The default lambda stores the flag and message that setupUI reads. A call made after the
     * view exists changes these fields but not what is shown.
     */
    var  accionError: ( Boolean, String)-> Unit = { isErrorCopy, mensajeError -> isError = isErrorCopy
        messageError = mensajeError}

    private fun clearIcon() {
        vBind.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * Sets the label's text and color and gives all six fields the same underline drawable. It
     * does nothing while the fragment is detached, because the color lookup needs a context.
     */
    private fun markComponentColor(
        message: String,
        color: Int,
        drawableShape: Drawable
    ){
        if (context != null) {
            vBind.lblInfo.text = message
            vBind.lblInfo.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    color
                )
            )
            vBind.etNum1.background = drawableShape
            vBind.etNum2.background = drawableShape
            vBind.etNum3.background = drawableShape
            vBind.etNum4.background = drawableShape
            vBind.etNum5.background = drawableShape
            vBind.etNum6.background = drawableShape
        }
    }

    /**
     * Shows the error icon with a fixed message. It calls context!!, so it must run only while
     * attached, as it does from the Continue click.
     */
    private fun setErrorIcon() {
        vBind.ivInfo.setImageResource(R.drawable.v2_ic_error)
        vBind.ivInfo.visibility = View.VISIBLE
        vBind.lblInfo.setTextColor(
            ContextCompat.getColor(
                context!!,
                com.dradatro.babiometricauth.R.color.red_toast
            )
        )
        vBind.lblInfo.text = "Código invalido"
    }

    /**
     * Shows the success icon with the confirm label in dark grey. It is reached only from
     * validateCount, once all six fields are filled.
     */
    private fun setSuccessIcon(){
        vBind.ivInfo.setImageResource(R.drawable.v2_ic_success)
        vBind.ivInfo.visibility = View.VISIBLE
        vBind.lblInfo.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.v2_dark_grey
            )
        )
        vBind.lblInfo.text = context!!.getString(R.string.bagc_confirm_code_label)
    }

    /**
     * Delete on an empty field moves focus back, and a digit key (key codes 7 to 16, KEYCODE_0 to
     * KEYCODE_9) on a filled field moves it forward. Both checks run on key down and key up. So a
     * digit typed into an empty field moves focus on release, and one delete press on a filled
     * field clears it and then steps back on release. Returning false lets the field still handle
     * the key. At the ends, previous or next is null and focus stays put.
     */
    private fun setupAutoNextField(
        current: EditText,
        previous: EditText?,
        next: EditText?
    ){
        current.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && current.text.toString().isEmpty()) {
                previous?.requestFocus()
            }
            if ((keyCode in 7..16) && current.text.toString().isNotEmpty()){
                next?.requestFocus()
            }
            // Only key up runs this, once the key has been applied to the field.
            if (event.action == KeyEvent.ACTION_UP) validateCount()
            false
        }
    }
    /**
     * Chains the fields in order from etNum1 to etNum6, so focus moves and validation follow that
     * order.
     */
    private fun setupCodeFields(){
        setupAutoNextField(
            current = vBind.etNum1,
            previous = null,
            next = vBind.etNum2
        )
        setupAutoNextField(
            current = vBind.etNum2,
            previous = vBind.etNum1,
            next = vBind.etNum3
        )
        setupAutoNextField(
            current = vBind.etNum3,
            previous = vBind.etNum2,
            next = vBind.etNum4
        )
        setupAutoNextField(
            current = vBind.etNum4,
            previous = vBind.etNum3,
            next = vBind.etNum5
        )
        setupAutoNextField(
            current = vBind.etNum5,
            previous = vBind.etNum4,
            next = vBind.etNum6
        )
        setupAutoNextField(
            current = vBind.etNum6,
            previous = vBind.etNum5,
            next = null
        )
    }

    /**
     * Disables resend and drops its listener until onFinish. Any earlier timer is cancelled first,
     * so only one runs at a time.
     */
    private fun setupCountdown(){
        countDownTimer?.cancel()
        vBind.btnResendCode.isEnabled = false
        vBind.tvResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
        vBind.btnResendCode.setOnClickListener(null)

        // Ticks every 1000 ms. For example, millisUntilFinished = 65000 gives minutes 1 and seconds "05", shown as
        // "1:05".
        countDownTimer = object: CountDownTimer(timeRessenCode, 1000){
            override fun onTick(millisUntilFinished: Long) {
                val minutes =  TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var seconds = ((millisUntilFinished / 1000%60)).toString()
                seconds =  if (seconds.length == 1) "0$seconds" else seconds
                vBind.tvTimer.text = "$minutes:$seconds"
            }

            override fun onFinish() {
                vBind.tvTimer.text = "00 : 00"
                vBind.btnResendCode.isEnabled = true
                vBind.tvResendCode.setTextColor(requireContext().getColor(R.color.v2_green_text))

                // After the countdown, resend runs onResendCode and then closes the dialog through
                // the dismiss override, which also stops the timer. A new wait needs a new dialog.
                vBind.btnResendCode.setOnClickListener {
                    onResendCode()
                    this@BACURequestPhoneCodeDialog.dismiss()
                }
            }
        }.start()
    }

    /**
     * Builds the message from four spans and colors only the masked phone and email. Both values
     * are read from the encrypted store under PrefKey names and turned into strings before
     * masking.
     */
    private fun setupUI(){
        val span1 = SpannableString("Ingresa el código de confirmación que te enviamos vía SMS al celular ")
        val hidenPhone = BACUText.hiddenPhoneNumberUser(BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString())
        val span2 = SpannableString(hidenPhone)
        val blackBase = ContextCompat.getColor(
            context!!,
            com.dradatro.babiometricauth.R.color.black_base
        )
        span2.setSpan(ForegroundColorSpan(blackBase), 0, span2.length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span3 = SpannableString(" y al correo ")
        val hidenEmail = BACUText.hiddenEmailUser(BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString())
        val span4 = SpannableString(hidenEmail)
        val color = ContextCompat.getColor(
            context!!,
            com.dradatro.babiometricauth.R.color.black_base
        )
        span4.setSpan(ForegroundColorSpan(color), 0,  BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        vBind.tvMessage.text = TextUtils.concat(span1, span2, span3, span4)

        vBind.ivClose.setOnClickListener {
            dismiss()
        }
        // A first digit of "0", or a joined length other than six, shows the error icon instead of
        // submitting. For example, filling only five fields gives a length of 5 and the error.
        vBind.btnContinue.setOnClickListener {
            if(vBind.etNum1.text.toString() == "0")
                return@setOnClickListener setErrorIcon()
            val msgCode = StringBuilder().apply{
            append(vBind.etNum1.text)
            append(vBind.etNum2.text)
            append(vBind.etNum3.text)
            append(vBind.etNum4.text)
            append(vBind.etNum5.text)
            append(vBind.etNum6.text) }.toString()
            if (msgCode.length != 6) return@setOnClickListener setErrorIcon()
            onContinue(
                msgCode
            )
        }
        // When isError was set before the view was built, this picks red text, messageError and
        // the red underline. Otherwise it picks green text, the confirm label and the plain
        // underline. With isError true, messageError must be non-null for the !! below.
        val colorMessageText = if (isError) R.color.v2_red_azteca else  R.color.v2_green_text
        val textResponse = if (isError) messageError else requireContext().getString(R.string.bagc_confirm_code_label)
        val drawableShape =  if (isError)  ContextCompat.getDrawable(context!!, R.drawable.edittext_bottom_line_red)!!  else   ContextCompat.getDrawable(context!!, R.drawable.edittext_bottom_line)!!

        markComponentColor(textResponse!!, colorMessageText, drawableShape)
        // Hides the icon so only the label shows the state until validateCount or Continue changes
        // it.
        clearIcon()
    }
    /**
     * Joins the six fields on each key release. With fewer than six characters it hides the icon
     * and disables Continue.
     */
    private fun validateCount(){
        val msgCode = StringBuilder().apply{
            append(vBind.etNum1.text)
            append(vBind.etNum2.text)
            append(vBind.etNum3.text)
            append(vBind.etNum4.text)
            append(vBind.etNum5.text)
            append(vBind.etNum6.text) }.toString()
            // Filling all six fields submits through onContinue without pressing Continue, and
            // does so again on every later key release while all six stay filled.
            if( msgCode.length == 6){
                setSuccessIcon()
                hideSoftKeyboard()
                vBind.btnContinue.isEnabled = true
                onContinue(msgCode)
                return
            }
        clearIcon()
        vBind.btnContinue.isEnabled = false
    }

    /**
     * Acts only while the dialog is showing, so calling it again, or before the dialog is shown,
     * does nothing and leaves the timer as it is.
     */
    override fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            super.dismiss()
            stopTimer()
        }
    }

    /**
     * Applies the no-title style and the dialog's theme before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogRequestPhoneCode)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.v2_dialog_request_phone_code, container, false)
        vBind = V2DialogRequestPhoneCodeBinding.bind(view)
        setupUI()
        setupCodeFields()
        setupCountdown()
        // Blocks back-press and outside-touch dismissal, so only the close icon, resend or a call
        // to dismiss closes the dialog.
        isCancelable = false
        return vBind.root
    }

    /**
     * Stretches the window to fill the screen both ways. This is done in onStart, when the
     * dialog's window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Cancels the timer before the views go away, because onTick and onFinish write to vBind.
     */
    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    /**
     * Writes through vBind, so it must be called only after onCreateView.
     */
    fun setHeaderBackgroundColor(@ColorInt color: Int) {
        vBind.llHeader.setBackgroundColor(color)
    }
    /**
     * Cancels the timer and clears the field, so a second call finds null and does nothing.
     */
    fun stopTimer(){
        countDownTimer?.cancel()
        countDownTimer = null
    }
    companion object {
        const val TAG = "DIALOG_REQUEST_PHONE_CODE"
    }
}
