/*
 * Checks the password field on every edit against the expected password. Input shorter than the
 * password clears the feedback and disables continue. Input of equal or greater length is compared
 * exactly and shows either an error or a success icon. On a match it hides the keyboard and starts
 * a RedirectTimer, which enables continue after a short delay.
 */
package app.contract.password

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import app.ui.binding3.PasswordFormBaseBinding
import com.dradatro.bienestarazteca.R

class PasswordTextWatcher(
    private val password: String,
    private val fragment: PasswordRequestFragment,
    private val binding: PasswordFormBaseBinding
): TextWatcher{
    private var redirectTimer: RedirectTimer? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.toString()?.length ?: 0
        // Any edit cancels a pending timer, so changing the text within the delay after a match
        // leaves continue disabled unless the new text matches again.
        redirectTimer?.cancel()
        redirectTimer = null
        when {
            length < password.length -> {
                fragment.changeInput(null,null)
                binding.continueButton.isEnabled = false
            }
            else ->{
                if(password == s.toString()){
                    fragment.changeInput(null, R.drawable.v2_ic_success)

                    // Hide keyboard
                    fragment.requireView().apply {
                        val iMM: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        iMM.hideSoftInputFromWindow(windowToken, 0)
                    }

                    redirectTimer = RedirectTimer(binding).also { it.start() }

                } else {
                    fragment.changeInput("Contraseña incorrecta", R.drawable.v2_ic_error)
                    binding.continueButton.isEnabled = false
                }
            }
        }
    }
}
