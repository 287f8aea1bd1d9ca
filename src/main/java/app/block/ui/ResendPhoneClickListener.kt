/*
 * Does the same steps as the email resend listener, but on the phone bindings. It clears and
 * restyles etCodePhone and disables the button. It then restarts the fragment's counter, hides its
 * title, shows a long custom snackbar anchored on lyMainPhone and calls
 * presenter.senCodeVerification with 4.
 */
package app.block.ui

import android.view.View
import app.ui.binding.screens.PhoneCodeBaseBinding
import app.ui.snackbar.CustomSnackbar
import com.dradatro.bienestarazteca.R
import com.google.android.material.snackbar.Snackbar

class ResendPhoneClickListener(
    private val binding: PhoneCodeBaseBinding,
    private val fragment: NotifyPhoneFragment
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        with(binding) {
            etCodePhone.setText("")
            etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line)
            button.isEnabled = false
        }

        with(fragment) {
            counterSendCode()
            mBinding.titleText.visibility = View.GONE

            // SnackBar
            CustomSnackbar.make(
                view = mBinding.lyMainPhone,
                title = getString(R.string.txt_sendcode_snackbar),
                duration = Snackbar.LENGTH_LONG
            ).show()

            presenter.senCodeVerification(4)
        }
    }
}
