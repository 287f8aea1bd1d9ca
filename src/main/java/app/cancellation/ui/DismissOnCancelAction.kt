/*
 * Dismisses the fragment's stored dialog on cancel and ignores the dialog passed in. Does nothing
 * when none is stored.
 */
package app.cancellation.ui

import android.app.Dialog

class DismissOnCancelAction(private val fragment: CancellationQrFragment) :
    ((Dialog) -> Unit) {
    override fun invoke(dialog: Dialog) {
        fragment.dialog?.dismissAllowingStateLoss()
    }

}
