/*
 * Passes the fragment's current clarification fields to its view model's doClarification in the
 * order that call takes.
 */
package app.clarification.ui

import com.dradatro.baclarificationmodule.abstractclarification.ui.BACLAbstractFragment

suspend fun onClickDoClarification(fragment: BACLAbstractFragment) = with(fragment) {
    viewModel.doClarification(
        typification,
        voucherData,
        disclaimer,
        email,
        type,
        telephony,
        phone,
    )
}
