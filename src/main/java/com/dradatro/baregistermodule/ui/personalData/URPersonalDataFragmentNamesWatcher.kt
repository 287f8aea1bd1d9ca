/*
 * Runs the presenter's field validation on the name input after each edit and then lets the
 * fragment re-evaluate whether the form is complete.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding

class URPersonalDataFragmentNamesWatcher(private val binding: PersonalDataBaseBinding,
                                         private val fragment: URPersonalDataFragment,
                                         private val filterAllCaps: InputFilter.AllCaps)
    : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The name is always validated as required, and the returned result is ignored.
        fragment.personalDataPresenter.validateField(binding.nameInput.id, binding.nameInput.text.toString().trim(), true)
        fragment.areFieldsEmpty()
    }
}
