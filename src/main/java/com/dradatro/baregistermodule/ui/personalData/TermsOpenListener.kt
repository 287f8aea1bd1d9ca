/*
 * Shared click listener that opens the terms and conditions document in a web view, joining two
 * URI parts, and leaves every checkbox alone.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.view.View
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.baregistermodule.application.commons.UREnumTermAndCondition

object TermsOpenListener : View.OnClickListener {
    override fun onClick(v: View?) {
        BACUWebView.newOpenWebView(
            UREnumTermAndCondition.VIEW_DOC_GOOGLE.uri + UREnumTermAndCondition.TERMINOS_CONDICIONES.uri
        )
    }
}
