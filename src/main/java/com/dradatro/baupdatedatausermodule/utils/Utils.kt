/*
 * Holds mutable state for the data-update screens in a singleton and builds a non-cancelable error
 * dialog. The string fields all start from the same decoded constant and the three Boolean flags
 * start false. Any caller can read or overwrite them, so a value set on one screen stays until
 * something resets it. messageError creates the dialog, binds the error layout into it, shows it
 * and returns the shown instance.
 */
package com.dradatro.baupdatedatausermodule.utils

import androidx.fragment.app.FragmentActivity

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel

import app.shared.res.R
import app.shared.res.databinding.FragmentErrorBinding

/**
 * A Kotlin object, so there is a single copy of every field for the whole process.
 */
object Utils {

    var bodyPushString:String = StringDecoder.decode("36610")

    var respuesta1:String = StringDecoder.decode("36610")
    var respuesta2:String = StringDecoder.decode("36610")
    var colonia:String = StringDecoder.decode("36610")
    var cp:String = StringDecoder.decode("36610")
    var numBeneficiario:String = StringDecoder.decode("36610")

    var updatePhone:String = StringDecoder.decode("36610")
    var updatemail:String = StringDecoder.decode("36610")
    var folio:String = StringDecoder.decode("36610")
    var isSuccessEmailValidation: Boolean = false
    var isPhoneUpdated: Boolean = false
    var isEmailUpdated: Boolean = false
    var correoPadron:String = StringDecoder.decode("36610")
    var codigoConfirm:String = StringDecoder.decode("36610")
    var enableEmailValidation:Boolean = false

    /**
     * Fills the layout with message, the app version name and the UPDATE_DATA error code; tag
     * names the dialog in the activity's fragment manager.
     */
    fun messageError(message: String, activity: FragmentActivity, tag: String, out: Boolean): BACUDialogGeneric {
        // Declared before construction so the close button's click lambda can capture this
        // variable and dismiss the dialog it belongs to.
        var simpleDialog: BACUDialogGeneric? = null
        simpleDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(layoutResId = R.layout.fragment_error, viewBinding = {
                val binding = FragmentErrorBinding.bind(it)
                binding.textView2.text = StringDecoder.decode("36606")
                binding.errorlbl.text = message
                binding.versionApp.text = BACUGetNameVersionApp.nameVersionApp
                binding.errorInformation.text = BACUErrorIdentification.UPDATE_DATA.code
                binding.btnCerrarFelici.setOnClickListener {
                    // With out true, closing ends the whole activity; otherwise only this dialog
                    // is dismissed and the screen stays.
                    if (out) activity.finish()
                    else simpleDialog?.dismiss()

                }
            }),
            isCancelable = false,

            )
        // The non-null assertion holds because the variable was assigned just above; the dialog is
        // shown on the activity's supportFragmentManager under tag.
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }

}
