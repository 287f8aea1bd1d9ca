/*
 * Checks the phone input after each edit and flags numbers shorter than ten characters before
 * asking the fragment to re-evaluate the form.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding

class URPersonalDataFragmentPhoneWatcher(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // When validateField returns false, this watcher does nothing further.
        if (fragment.personalDataPresenter.validateField(binding.phoneInput.id, binding.phoneInput.text.toString().trim(), true)){
            // The length is counted on trimmed text. For example, "55123" (5 characters) gets the
            // error, while "5512345678" (10) does not.
            if (binding.phoneInput.text.trim().length < 10) {
                binding.phoneInput.error = "Ingrese un número valido"
                binding.phoneInput.requestFocus()
                fragment.areFieldsEmpty()
            } else {
                fragment.areFieldsEmpty()
            }
        }
    }
}
