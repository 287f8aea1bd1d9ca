/*
 * Opens the privacy notice in a web view when clicked and marks the privacy checkbox as checked.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.text.InputFilter
import android.view.View
import app.ui.binding6.PersonalDataBaseBinding
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.baregistermodule.application.commons.UREnumTermAndCondition

class URPersonalDataFragmentPrivacyClickListener(
    private val binding: PersonalDataBaseBinding,
    private val fragment: URPersonalDataFragment,
    private val filterAllCaps: InputFilter.AllCaps
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The notice path depends on serverUserData.isOlder(), which chooses between two
        // UREnumTermAndCondition entries.
        val uri = if (fragment.serverUserData.isOlder()) {
            UREnumTermAndCondition.AVISO_PRIVACIDAD_STATUS_1.uri
        } else {
            UREnumTermAndCondition.AVISO_PRIVACIDAD.uri
        }

        // The chosen path is appended to the VIEW_DOC_GOOGLE base URI.
        BACUWebView.newOpenWebView(UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + uri)
        // The checkbox is set to checked after the web view is opened.
        binding.privacyCheckBox.isChecked = true
    }
}
