/*
 * Shows a full-screen, non-cancelable dialog that asks for a numeric code of noDigits digits and
 * hands it to caller callbacks. onCreateView inflates the layout, stores the binding in vBind and
 * fills the title, message and digit count. The public setClick* and setOn* setters use vBind, so
 * they may only be called after onCreateView has run. Otherwise they throw
 * UninitializedPropertyAccessException.
 */
package com.dradatro.bacommonutils.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common.databinding.dialogs.V2DialogRequestPinBinding
import com.dradatro.babiometricauth.R as BiometricR
import com.dradatro.bienestarazteca.R

class BACURequestCodeDialog(

    private val title: String? = null,
    private val message: String? = null,
    private val noDigits: Int = 4

) : DialogFragment() {

    companion object {
        const val TAG = "DIALOG_REQUEST_PHONE_CODE"
    }

    private lateinit var vBind: V2DialogRequestPinBinding

    private fun clearIcon(binding: V2DialogRequestPinBinding) {
        binding.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * Accepts the code only if its length equals binding.noDigits. With 4 digits, "1234" shows the
     * success icon and is returned, while "123" or a null otpValue shows the error icon and yields
     * null.
     */
    private fun getCode(binding: V2DialogRequestPinBinding): String? {
        return if(binding.oetNip.otpValue?.length == binding.noDigits) {
            setSuccessIcon(binding)
            binding.oetNip.otpValue
        } else {
            setErrorIcon(binding)
            null
        }
    }

    /**
     * Uses context!!, so the fragment must be attached when this runs.
     */
    private fun setErrorIcon(binding: V2DialogRequestPinBinding) {
        binding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        binding.ivInfo.visibility = View.VISIBLE
        binding.lblInfo.setTextColor(ContextCompat.getColor(context!!, BiometricR.color.red_toast))
        binding.lblInfo.text = "Código invalido"
    }

    private fun setSuccessIcon(binding: V2DialogRequestPinBinding) {
        binding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        binding.ivInfo.visibility = View.VISIBLE
        binding.lblInfo.setTextColor(ContextCompat.getColor(context!!, R.color.v2_dark_grey))
        // Formats the R.string.numbers resource with the digit count, for example 4.
        binding.lblInfo.text = context!!.getString(R.string.numbers, binding.noDigits)
    }

    private fun setupUI(binding: V2DialogRequestPinBinding) {
        binding.tvTitle.text = title ?: getString(R.string.password)
        binding.tvMessage.text = message ?: getString(R.string.in_code_confirm)
        binding.ivClose.setOnClickListener { dismiss() }
        // getCode compares the entered length against this binding value.
        binding.noDigits = noDigits
    }

    /**
     * Calls super.dismiss() only while the dialog is showing. If there is no dialog, or it is
     * hidden, nothing happens.
     */
    override fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                super.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogRequestPassword)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.v2_dialog_request_pin, container, false)
        vBind = V2DialogRequestPinBinding.bind(view)
        setupUI(vBind)
        // Back presses and outside touches do not close the dialog. Only the close icon or a
        // caller callback can dismiss it.
        isCancelable = false
        return vBind.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the full-screen layout is
        // applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setClickContinue(textBtn: String, onClick: (dialog: DialogFragment, code: String) -> Unit) {
        vBind.btnContinue.visibility = View.VISIBLE
        vBind.btnContinue.text = textBtn
        vBind.btnContinue.setOnClickListener {
            // The callback runs only when getCode returns a code of the required length.
            getCode(vBind)?.let { code -> onClick(this, code) }
        }
    }

    fun setClickExit(textBtn: String, onClick: (dialog: DialogFragment) -> Unit) {
        vBind.btnResendCode.visibility = View.VISIBLE
        vBind.btnResendCode.text = textBtn
        vBind.btnResendCode.setOnClickListener {
            onClick(this)
        }
    }

    fun setClickForgotSecurityKey(onClick: (dialog: DialogFragment) -> Unit) {
        vBind.btnExit.visibility = View.VISIBLE
        vBind.btnExit.setOnClickListener {
            onClick(this)
        }
    }

    fun setClickLabel(textBtn: String, onClick: (dialog: DialogFragment) -> Unit) {
        vBind.lblInfo.visibility = View.VISIBLE
        vBind.lblInfo.text = textBtn
        vBind.lblInfo.setOnClickListener {
            onClick(this)
        }
    }

    fun setHeaderBackgroundColor(@ColorInt color: Int) {
        vBind.llHeader.setBackgroundColor(color)
    }

    /**
     * Passes the value reported by the OTP view directly, without the getCode length check or icon
     * update.
     */
    fun setOnComplete(onComplete: (dialog: DialogFragment, code: String) -> Unit) {
        vBind.oetNip.setOnCompleteListener {
            onComplete(this, it)
        }
    }

}
