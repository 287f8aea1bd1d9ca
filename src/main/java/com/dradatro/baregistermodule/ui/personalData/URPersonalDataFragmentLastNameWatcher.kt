/*
 * Validates the first last-name field after each edit and stores a hyphen-format flag in the
 * fragment's bandLastName before asking the fragment to re-evaluate the form.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding
import app.util.AppHelpers

class URPersonalDataFragmentLastNameWatcher(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whether an empty value is acceptable comes from serverUserData.isApPaternoRequired. The
        // presenter's result is not used here.
        fragment.personalDataPresenter.validateField(binding.lastNameInput.id, AppHelpers.getTrimmedText(binding.lastNameInput, "txtLastName", "null cannot be cast to non-null type kotlin.CharSequence"), fragment.serverUserData.isApPaternoRequired)

        // A value with a hyphen must fully match letters-hyphen-letters (uppercase and accented
        // capitals only). For example, "PEREZ-LOPEZ" gives true, while "PEREZ-LOPEZ-RUIZ",
        // "perez-lopez" and "DE LA-ROSA" give false. A value without a hyphen is always true.
        fragment.bandLastName = if(binding.lastNameInput.text.trim().contains('-')) {
            "([A-ZÑÁÉÍÓÚ])*?-(([A-ZÑÁÉÍÓÚ])*)".toRegex().matches(binding.lastNameInput.text.trim())
        } else {
            true
        }

        if(!fragment.bandLastName) binding.lastNameInput.error = "Apellido no valido"
        else binding.lastNameInput.error = null

        // This runs after the flag is set, so the fragment sees the updated bandLastName.
        fragment.areFieldsEmpty()
    }
}
