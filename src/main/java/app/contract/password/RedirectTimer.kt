/*
 * Counts down 800 ms once and then enables the continue button; onTick stays empty because only
 * the end matters.
 */
package app.contract.password

import android.os.CountDownTimer
import app.ui.binding3.PasswordFormBaseBinding

class RedirectTimer(private val binding: PasswordFormBaseBinding): CountDownTimer(800L,800L) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        binding.continueButton.isEnabled = true
    }
}
