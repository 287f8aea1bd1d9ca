/*
 * Re-checks the email-confirmation field after every edit and decides whether the fragment's
 * Continue action stays disabled. Each pass runs in order: empty check, format check against the
 * fragment's EMAIL_PATTERN, comparison with the primary email through the presenter's
 * validateEmail, then the fragment's forbidden-domain check. It reports only through field errors
 * and the fragment calls areFieldsEmpty and enableContinue. It mirrors
 * URPersonalDataFragmentEmailWatcher, which runs the same sequence from the other field.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding
import app.util.AppHelpers
import com.dradatro.bienestarazteca.R

class URPersonalDataFragmentEmailConfirmWatcher(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // An empty confirmation sets no error here; the decision is left to the fragment's
        // areFieldsEmpty.
        if (binding.emailConfirmInput.text.trim().isEmpty()) {
            fragment.areFieldsEmpty()
        } else if (!binding.emailConfirmInput.text.trim().matches(fragment.EMAIL_PATTERN.toRegex())) {
            binding.emailConfirmInput.error = fragment.getString(R.string.error_msg_invalid_email)
            binding.emailConfirmInput.requestFocus()
            fragment.enableContinue(false)
        } else {
            // While the primary email is empty, no comparison is made, so this step leaves
            // Continue unchanged.
            if (binding.emailInput.text.trim().isNotEmpty()) {
                if (fragment.personalDataPresenter.validateEmail(
                        AppHelpers.getTrimmedText(binding.emailInput, "txtEmail", "null cannot be cast to non-null type kotlin.CharSequence"),
                        binding.emailConfirmInput.text.toString().trim())
                ) {
                    binding.emailInput.error = null
                    binding.emailConfirmInput.error = null
                    fragment.areFieldsEmpty()
                } else {
                    fragment.enableContinue(false)
                }
            }

            // The domain check gets the untrimmed text. A forbidden domain disables Continue even
            // if the comparison above had just cleared both errors.
            if (fragment.isDomainForbidden(binding.emailConfirmInput.text.toString())) {
                binding.emailConfirmInput.error =
                    "No es posible ingresar correos temporales, favor de ingresar uno diferente"
                binding.emailConfirmInput.requestFocus()
                fragment.enableContinue(false)
            } else {
                // The comparison is repeated when the domain is allowed, so the final state
                // follows the match result.
                if (binding.emailInput.text.trim().isNotEmpty()) {
                    if (fragment.personalDataPresenter.validateEmail(
                            AppHelpers.getTrimmedText(binding.emailInput, "txtEmail", "null cannot be cast to non-null type kotlin.CharSequence"),
                            binding.emailConfirmInput.text.toString()
                                .trim())
                    ) {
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
