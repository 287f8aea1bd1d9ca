/*
 * Holds shared UI helpers: a global mutable push token, a fragment extension that shows a progress
 * overlay and blocks touches on the window, and a confirmation dialog whose accept button
 * dismisses it and calls the given action with true.
 */
package com.dradatro.baupdatetokenmodule.utils

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baupdatetokenmodule.R

object Utils {

    /**
     * Global and writable by any caller.
     */
    var pushToken: String = StringDecoder.decode("37022")

    /**
     * Last dialog built; the button lambdas dismiss whatever it holds when clicked.
     */
    private var simpleDialog: BACUDialogGeneric? = null
    /**
     * Calls must pair true with a later false, since only the false branch clears the
     * touch-blocking flag and the window otherwise stays unresponsive.
     */
    fun BACUBaseFragment.showLottieU(
        message: String?,
        bool: Boolean,
        activity: FragmentActivity
    ) {
        if (bool) {
            showProgressBarCustom(message, false)
            // Block touch input while the progress animation is visible
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            hideProgressBarCustom()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun cancelProcesDialog(
        act: Activity,
        fragmentManager: FragmentManager,
        message: String,
        action: (Boolean) -> Unit
    ) {
        var typeAlert = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // Shadows the parameter: two decoded keys pick a message, and any other key falls back to
        // the cancel-process text.
        val message = when (message) {
            StringDecoder.decode("37027") -> act.getString(R.string.back_message_out)
            StringDecoder.decode("37028") -> act.getString(R.string.back_message_cancel_process)
            else -> act.getString(R.string.back_message_cancel_process)
        }
        val positive: (Dialog) -> Unit = { simpleDialog?.dismiss() ; action(true) }
        val negative: (Dialog) -> Unit = { simpleDialog?.dismiss() }
        val viewModel = BACUGenericViewModel(
            titleDialog = StringDecoder.decode("37029"),
            bodyMessage = message,
            buttonAceptTopTitle = StringDecoder.decode("37030"),
            buttonCancelBottomTitle = StringDecoder.decode("37031"),
            onClickTopAceptListener = positive,
            onClickBottomCancelListener = negative
        )
        // Not cancelable, so only the two buttons close it; accept passes true to action, and
        // nothing here ever passes false.
        simpleDialog = BACUDialogGeneric(typeAlert, viewModel, isCancelable = false)
        if (simpleDialog?.isAdded == false) {
            simpleDialog?.show(fragmentManager, StringDecoder.decode("37032"))
        }
    }

}
