/*
 * Shows an error message in a simple generic dialog and hands it to the hosting activity for
 * display. If the caller's dialog is already attached, it is returned unchanged. Otherwise a
 * dialog is built when none was passed and then presented through BACUListenerActivity. Its title
 * is the app name, its body is the message, and its accept button dismisses it and calls
 * BACUCommunication.goToOpen with option 0. Callers should keep the returned instance and pass it
 * back on later calls, so that a dialog already showing is reused instead of being shown again.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import android.content.Context

import androidx.fragment.app.DialogFragment

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel

object ErrorDialog {
    fun showErrorMessage(message: String, mDialog: BACUDialogGeneric?, context: Context): BACUDialogGeneric? {
        var dialogError = mDialog
        // An attached dialog is returned right away, so the same fragment is not presented a
        // second time.
        if (dialogError != null && dialogError.isAdded) return dialogError
        // The message is compared with a string resolved through b7dbf1efa.d72b4fa1e; both
        // branches build and present the dialog with the same settings.
        if (message == b7dbf1efa.d72b4fa1e("39019")) {
            if (dialogError == null) {
                // The accept lambda captures the var dialogError, so when the button is pressed it
                // dismisses the instance assigned here.
                dialogError = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        title = context.getString(R.string.app_name),
                        body = message,
                        labelBtnAffirm = context.getString(R.string.aceptar),
                        actionAffirm = { dialogError?.dismiss()
                            BACUCommunication.goToOpen(BACUCommunicationModel(
                                option = 0))
                        },
                    ),
                    statusLoading = true
                )
            }
            // Option 400 passes the presentation request to the activity listener. The cast is
            // needed because the presentation wrapper takes a DialogFragment, and the tag is
            // "ErrorDialog".
            BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                    option = 400,
                    bacuDialogCoreFragmentPresentation = BACUDialogFragmentPresentation(
                        bacuDialogCoreFragment = dialogError as DialogFragment,
                        TAG = javaClass.simpleName
                    )
                )
            )
        } else {
            if (dialogError == null) {
                dialogError = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        title = context.getString(R.string.app_name),
                        body = message,
                        labelBtnAffirm = context.getString(R.string.aceptar),
                        actionAffirm = { dialogError?.dismiss()
                            BACUCommunication.goToOpen(BACUCommunicationModel(
                                option = 0))
                        },
                    ),
                    statusLoading = true
                )
            }
            BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                    option = 400,
                    bacuDialogCoreFragmentPresentation = BACUDialogFragmentPresentation(
                        bacuDialogCoreFragment = dialogError as DialogFragment,
                        TAG = javaClass.simpleName
                    )
                )
            )
        }
        // This is either the caller's instance or the newly built one; it is never null at this
        // point.
        return dialogError
    }
}
