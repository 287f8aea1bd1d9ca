/*
 * Shows a full-screen dialog that the user cannot cancel, which checks typed text against the
 * password held in the app's security properties and reports the result through two callbacks. The
 * text watcher drives validation and the continue button's state. The continue button passes the
 * typed text to success. The close icon calls closeDialog with false, and the confirm-close button
 * calls it with true. Each dismissal clears the input first.
 */
package com.dradatro.bacommonutils.utils.dialogs

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.databinding.dialogs.V2DialogRequestPasswordBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bienestarazteca.R

/**
 * amountVisibility shows or hides both amount views, and amount is formatted with ".00" appended,
 * using "0" when it is null.
 */
class BACURequestPasswordDialog(
    val amountVisibility: Boolean,
    val amount: String? = null,
    val success: (String) -> Unit,
    val closeDialog: (Boolean) -> Unit
) : DialogFragment() {

    /**
     * Holds the elapsedRealtime of the last accepted continue tap; starting at 0 lets the first
     * tap through once the device has been up more than two seconds.
     */
    private var lastClickTime: Long = 0
    private var passwordSuccess = false
    private lateinit var vBind: V2DialogRequestPasswordBinding
    /**
     * Set only on a mismatch and cleared by every changeInput call.
     */
    var wrongPassword = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogRequestPassword)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.v2_dialog_request_password, container, false)
        // The binding must exist before initDialog, which reads and wires its views.
        vBind = V2DialogRequestPasswordBinding.bind(view)
        initDialog()
        isCancelable = false
        return vBind.root
    }

    private fun initDialog() {
        wrongPassword = false
        // Read once when the view is created, so the watcher compares against this snapshot.
        val password = BACUAppInit.getBACUSecurity().properties.password
        if (amountVisibility) {
            vBind.tvShowAmount.visibility = View.VISIBLE
            vBind.tvAmount.visibility = View.VISIBLE
        } else {
            vBind.tvShowAmount.visibility = View.GONE
            vBind.tvAmount.visibility = View.GONE
        }
        vBind.tvShowAmount.text =
            HtmlCompat.fromHtml(getString(R.string.password_dialog_amount, amount ?: "0", ".00"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        vBind.etPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Nothing is compared until the input is at least as long as the password: for
                // "1234", typing "12" clears the icons and disables continue, "1234" shows
                // success, and "12345" shows the error.
                if ((s?.toString()?.length ?: 0) >= password.length) {
                    if (password == s.toString()) {
                        changeInput(null, R.drawable.v2_ic_success)
                        closeKeyboard(requireView())
                        // Continue is enabled only after 800 ms, and the text is compared again
                        // because the user may edit it during the wait.
                        object: CountDownTimer(800, 800) {
                            override fun onTick(millisUntilFinished: Long) { }
                            override fun onFinish() {
                                vBind.btnContinue.isEnabled = password == vBind.etPassword.text.toString()
                            }
                        }.start()
                    } else {
                        changeInput("Contraseña incorrecta", R.drawable.v2_ic_error)
                        vBind.btnContinue.isEnabled = false
                        // Must follow changeInput, which resets this flag to false.
                        wrongPassword = true
                    }
                } else {
                    changeInput(null, null)
                    vBind.btnContinue.isEnabled = false
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        vBind.ivClose.setOnClickListener {
            closeDialog(false)
            dismiss()
        }
        vBind.btnConfirmClose.setOnClickListener {
            closeDialog(true)
            dismiss()
        }
        vBind.btnContinue.setOnClickListener {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            success(vBind.etPassword.text.toString())
            dismiss()
        }
    }

    private fun closeKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun hideKeyboard() {
        this.hideSoftKeyboard()
    }

    private fun changeInput(error: String?, rightIcon: Int?) {
        wrongPassword = false
        vBind.tilPassword.error = error
        // The if block sets the icon image as a side effect before returning the visibility.
        vBind.ivSuccess.setVisibility(if (rightIcon != null) {
            vBind.ivSuccess.setImageResource(rightIcon)
            View.VISIBLE
        } else {
            View.INVISIBLE
        })
    }

    override fun dismiss() {
        // Clearing the text fires the watcher, which hides the icons, removes the error and
        // disables continue before the dialog closes.
        vBind.etPassword.setText("")
        // Skipping super.dismiss when the dialog is not showing makes repeated dismiss calls
        // harmless.
        if (dialog != null && dialog!!.isShowing) {
            super.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the window is available by then, making the dialog fill the
        // screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun setHeaderBackgroundColor(@ColorInt color: Int) {
        // vBind is lateinit, so calling this before onCreateView throws.
        vBind.llHeader.setBackgroundColor(color)
    }

    fun showCustom(manager: FragmentManager, tag: String = TAG) {
        // Shows the dialog only when it is not already added or visible, so repeated calls do not
        // stack copies.
        if (!isAdded && (dialog == null || !dialog!!.isShowing)) show(manager, tag)
    }


    companion object {
        const val TAG = "DIALOG_REQUEST_PASSWORD"
    }

}
