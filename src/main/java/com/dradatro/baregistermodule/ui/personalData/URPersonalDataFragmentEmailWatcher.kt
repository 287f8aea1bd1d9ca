/*
 * Re-checks the primary email field after every edit and drives the fragment's Continue state. It
 * runs the same sequence as the confirmation watcher: empty, format, pairing through
 * validateEmail, forbidden domain, then pairing again. Errors are placed on this field, except
 * that a successful pairing clears the errors on both fields.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding
import app.util.AppHelpers
import com.dradatro.bienestarazteca.R

class URPersonalDataFragmentEmailWatcher(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Emptiness is judged on the text returned by AppHelpers.getTrimmedText, but the format
        // check below trims the binding text itself.
        if(AppHelpers.getTrimmedText(binding.emailInput, "txtEmail", "null cannot be cast to non-null type kotlin.CharSequence").isEmpty()) {
            fragment.areFieldsEmpty()
        } else if (!binding.emailInput.text.trim().matches(fragment.EMAIL_PATTERN.toRegex())) {
            binding.emailInput.error = fragment.getString(R.string.error_msg_invalid_email)
            binding.emailInput.requestFocus()
            fragment.enableContinue(false)
        } else {
            // Pairing runs only once the confirmation holds text. The email is passed first and
            // the confirmation second.
            if(binding.emailConfirmInput.text.trim().isNotEmpty()) {
                if(fragment.personalDataPresenter.validateEmail(AppHelpers.getTrimmedText(binding.emailInput, "txtEmail", "null cannot be cast to non-null type kotlin.CharSequence"), binding.emailConfirmInput.text.toString().trim())) {
                    binding.emailInput.error = null
                    binding.emailConfirmInput.error = null
                    fragment.areFieldsEmpty()
                } else {
                    fragment.enableContinue(false)
                }
            }
            // The untrimmed text goes to isDomainForbidden. This runs after the first pairing, so
            // a forbidden domain overrides any enablement made there.
            if (fragment.isDomainForbidden(binding.emailInput.text.toString())) {
                binding.emailInput.error = "No es posible ingresar correos temporales, favor de ingresar uno diferente"
                binding.emailInput.requestFocus()
                fragment.enableContinue(false)
            } else {
                // When the domain is allowed, the pairing is repeated, so a match clears both
                // errors and a mismatch disables Continue.
                if(binding.emailConfirmInput.text.trim().isNotEmpty()) {
                    if(fragment.personalDataPresenter.validateEmail(AppHelpers.getTrimmedText(binding.emailInput, "txtEmail", "null cannot be cast to non-null type kotlin.CharSequence"), binding.emailConfirmInput.text.toString().trim())) {
                        binding.emailInput.error = null
                        binding.emailConfirmInput.error = null
                        fragment.areFieldsEmpty()
                    } else {
                        fragment.enableContinue(false)
                    }
                }
            }
        }
    }
}
