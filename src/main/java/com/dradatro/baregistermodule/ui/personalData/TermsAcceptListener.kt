/*
 * On a click, opens the terms and conditions document in a web view and ticks the bound layout's
 * terms checkbox, so viewing the terms also checks the box.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.view.View
import app.ui.binding6.PersonalDataBaseBinding
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.baregistermodule.application.commons.UREnumTermAndCondition

class TermsAcceptListener(private val binding: PersonalDataBaseBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        BACUWebView.newOpenWebView(
            UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + UREnumTermAndCondition.TERMINOS_CONDICIONES.uri
        )
        binding.termsCheckBox.isChecked = true
    }
}
