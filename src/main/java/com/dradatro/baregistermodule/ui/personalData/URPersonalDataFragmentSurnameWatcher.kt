/*
 * Validates the second-surname input after each edit and then has the fragment re-evaluate whether
 * the form can continue.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.ui.binding6.PersonalDataBaseBinding
import app.util.AppHelpers

class URPersonalDataFragmentSurnameWatcher(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The required flag comes from serverUserData.isApMaternoRequired, so the server data
        // decides whether an empty second surname passes. The return value is ignored.
        fragment.personalDataPresenter.validateField(
            binding.surnameInput.id,
            AppHelpers.getTrimmedText(binding.surnameInput, "txtSurname", "null cannot be cast to non-null type kotlin.CharSequence"),
            fragment.serverUserData.isApMaternoRequired
        )
        fragment.areFieldsEmpty()
    }
}
