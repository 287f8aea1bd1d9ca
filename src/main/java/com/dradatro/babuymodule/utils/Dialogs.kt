/*
 * Shows error dialogs inside a fragment activity, and separately a plain informational alert. Both
 * error builders fill the babuy_messages_error layout when the dialog view attaches, keep the
 * dialog in simpleDialog, show it under the caller's tag and return it. They differ in the close
 * button: messageError only dismisses the dialog, while messageErrorGenerateReference finishes the
 * activity.
 */
package com.dradatro.babuymodule.utils

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.babuymodule.R
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import generated.babuy.layouts.databinding.BabuyMessagesErrorBinding

/**
 * simpleDialog holds the most recently created error dialog; each call replaces it, and closing the
 * reference error dialog clears it.
 */
object Dialogs {
    var simpleDialog: BACUDialogGeneric? = null

    /**
     * Builds and shows a fixed-text alert on each call; the null listener still lets the button
     * close the alert.
     */
    fun setDialog(context: Context) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Servicios Ejemplo")
        dialogBuilder.setMessage("Estamos trabajando para incluir nuevas funciones y mejorar tu experiencia.")
        dialogBuilder.setPositiveButton("Aceptar", null)
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    fun messageError(
        message: String,
        activity: FragmentActivity,
        tag: String,
        operation: String
    ): BACUDialogGeneric? {
        // lateinit lets the onAttach lambda refer to the dialog being built; the lambda runs only
        // once the view attaches, which is after the assignment.
        lateinit var dialog: BACUDialogGeneric
        dialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.babuy_messages_error,
                onAttach = { view ->
                    val binding = BabuyMessagesErrorBinding.bind(view)
                    binding.txListo.text = StringDecoder.decode("16695")
                    binding.txtErrorMsj.text = message
                    binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    if (operation == StringDecoder.decode("16696")) {
                        // Sets the BUY code here and the DAPP code below; any other operation
                        // leaves errorInformation as the layout defines it.
                        binding.errorInformation.text = BACUErrorIdentification.BUY.code
                    } else if (operation == StringDecoder.decode("16697")) {
                        binding.errorInformation.text = BACUErrorIdentification.DAPP.code
                    }
                    binding.btnCerrarFelici.setOnClickListener {
                        // Closes the dialog created by this call.
                        dialog.dismiss()
                    }
                }
            ),
            isCancelable = false
        )
        // Replaces the held reference without dismissing an earlier dialog that may still be
        // showing.
        simpleDialog = dialog

        // The !! relies on the assignment just above; the tag lets the fragment manager identify
        // the dialog.
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }

    fun messageErrorGenerateReference(
        message: String,
        activity: FragmentActivity,
        tag: String
    ): BACUDialogGeneric? {
        lateinit var dialog: BACUDialogGeneric
        dialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.babuy_messages_error,
                onAttach = { view ->
                    val binding = BabuyMessagesErrorBinding.bind(view)
                    binding.txListo.text = StringDecoder.decode("16699")
                    binding.txtErrorMsj.text = message
                    binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    binding.errorInformation.text = BACUErrorIdentification.BUY.code
                    binding.btnCerrarFelici.setOnClickListener {
                        // Clears the shared field only if it still holds this dialog, so a newer
                        // dialog shown since then is not forgotten.
                        if (simpleDialog === dialog) simpleDialog = null
                        // Finishes the host activity rather than dismissing the dialog directly.
                        activity.finish()
                    }
                }
            ),
            isCancelable = false
        )
        simpleDialog = dialog

        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }
}
