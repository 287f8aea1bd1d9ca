/*
 * Builds and shows a non-cancelable two-button dialog that announces an outstanding balance taken
 * from a notification. The message fills the outstanding_balance template with the stored first
 * name of the user, case-normalized, and the amount cut from the notification subject. Callers
 * pass the dialog they currently hold and keep the one returned. An added dialog comes back
 * unchanged; otherwise a new dialog is created and shown. Confirming tags the pop-up and opens
 * communication target 4.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import app.config.flow.FlowModule as BACUFlows
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel

object CheckDialog {
    /**
     * Returns the dialog the caller should hold next, which can be a newly built dialog whose show
     * call failed.
     */
    fun showDialogGotoCheck(
        it: BANotificationModel,
        context: Context,
        mDialog: BACUDialogGeneric?,
        previousScreen: String,
        childFragmentManager: FragmentManager
    ): BACUDialogGeneric? {
        // Local reference that the button callbacks also clear to null after dismissing.
        var dialogCheckout = mDialog
        // A dialog that is already showing is returned untouched
        if (mDialog?.isAdded == true) {
            return mDialog
        }
        val txtOutstandingBalance: String =
            context.getString(R.string.outstanding_balance)
        // The amount is the tail of asunto from its last '$': "Pay $150.00" gives "$150.00". With
        // no '$' present, the amount is empty.
        val amount: String = it.asunto.lastIndexOf('$').let { idx ->
            if (idx < 0) "" else it.asunto.substring(idx, it.asunto.length)
        }
        // Two decoded tokens in the template are replaced in turn, first by the name and then by
        // the amount. A token missing from the template leaves the text unchanged, and a missing
        // name yields an empty string through uFirst.
        val name = (BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString().uFirst())
            .let { key -> txtOutstandingBalance.replace(StringDecoder.decode("39002"), key) }
            .replace(StringDecoder.decode("39004"), amount)

        // A passed-in dialog that is not added is replaced by a new dialog, which is shown.
        if (dialogCheckout?.isAdded != true) {
            // With isCancelable false, back presses and outside taps do not close it, so only the
            // confirm or cancel button does.
            dialogCheckout = BACUDialogGeneric(
                typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                model =
                BACUGenericViewModel(
                    context.getString(R.string.app_name),
                    name,
                    confirmString = context.getString(R.string.ir_a_recibir_dinero),
                    cancelString = context.getString(R.string.en_otro_momento),
                    confirm = {
                        it.dismiss()
                        dialogCheckout = null
                        sendAnalyticsPopUp(StringDecoder.decode("38989"), previousScreen)
                        BACUCommunication.goToOpen(BACUCommunicationModel(4))
                    },
                    cancel = {
                        dialogCheckout?.dismiss()
                        dialogCheckout = null
                    }
                ),
                isCancelable = false
            )
            // show can throw, for example after the fragment manager has saved its state. The
            // exception is only printed, and the unshown dialog is still returned.
            try {
                dialogCheckout?.show(childFragmentManager, StringDecoder.decode("39007"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialogCheckout
    }

    /**
     * Lowercases the whole string, then uppercases just its first character, so "aBC" gives "Abc".
     * Null or empty input gives "".
     */
    private fun String?.uFirst(): String {
        val low = this?.lowercase()
        return if (low.isNullOrEmpty())
            ""
        else
            low.substring(0, 1).uppercase() + low.substring(1)
    }

    /**
     * Used by the confirm button, this tags the pop-up with its own decoded action constant,
     * separate from the one in Analytics.
     */
    fun sendAnalyticsPopUp(label: String, previousScreen: String) {
        BACUTagMethod.selectPopUpTag(
            StringDecoder.decode("38991"),
            previousScreen,
            BACUFlows.GENERIC_MODULE.flowName,
            label
        )
    }
}
