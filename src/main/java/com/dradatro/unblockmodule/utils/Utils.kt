package com.dradatro.unblockmodule.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import app.unblock.resources.R
import app.unblock.resources.databinding.BAWarningBinding

object Utils {

    /**
     * Holds only the latest dialog. Every call overwrites it, so the cancel dialog's button
     * listeners dismiss whichever dialog is current when clicked.
     */
    private var simpleDialog: BACUDialogGeneric? = null

    /**
     * Shows a non-cancelable error dialog with the message, the app version and the LOCK_UNLOCK
     * error code. Returns the dialog just shown.
     */
    fun messageError(message: String, activity: FragmentActivity, tag: String): BACUDialogGeneric? {

        var dialog: BACUDialogGeneric? = null
        dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG, customView = BACUCustomViewModel(R.layout.fragment_ba_warning, { view ->

                val layoutBinding = BAWarningBinding.bind(view)

                layoutBinding.apply {
                    txtDescriptionOne.text = StringDecoder.decode("40467")
                    tvDescriptionError.text = message
                    versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    errorInformation.text = BACUErrorIdentification.LOCK_UNLOCK.code

                    // This button is the only way to close the dialog, because cancelable is
                    // false.
                    btnContinuar.setOnClickListener {
                        dialog?.dismiss()
                    }
                }

            }),
            isCancelable = false
        )
        simpleDialog = dialog
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }


    /**
     ** Se Muestra cuando el proceso esta por terminar o si quiere cancelar el flujo
     *@param act: Es la actividad de donde se manda a llamar, ejemplo
     *@param fragmentManager: Es el manegador de fragmentos
     *@param message: El mensaje que presentara el dialogo.
     *@param action: Se ejecuta con true al confirmar el dialogo
    */
    fun cancelProcesDialog(act: Activity, fragmentManager: FragmentManager, message: String, action: (Boolean) -> Unit) {
        var activity = act

        simpleDialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG, model = BACUGenericViewModel(
                StringDecoder.decode("40474"),
                description = when (message) {
                    // If the message equals one of two decoded keys, a fixed string resource is
                    // shown instead. Any other text is shown as is.
                    StringDecoder.decode("40472") -> activity.getString(R.string.back_message_out)
                    StringDecoder.decode("40473") -> activity.getString(R.string.back_message_cancel_process)
                    else -> message
                },
                onPositiveButton = {
                    simpleDialog?.dismiss()
                    action(true)
                },
                onNegativeButton = {
                    simpleDialog?.dismiss()
                },
                textPositive =  StringDecoder.decode("40475"),
                textNegative =  StringDecoder.decode("40476")
            ),
            isCancelable = false
        )

        // Shows the dialog only if it is not already added to a fragment manager.
        if (!simpleDialog!!.isAdded) {
            simpleDialog!!.show(fragmentManager, StringDecoder.decode("40477"))
        }
    }
}
