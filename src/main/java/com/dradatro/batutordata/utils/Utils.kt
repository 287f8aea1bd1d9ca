/*
 * Builds and shows a non-cancelable error dialog from a custom layout, and keeps a reference to
 * the dialog most recently shown. The dialog is filled with a decoded title string, the caller's
 * message, the app version name and the tutor-data error code. The object also holds one
 * BATDTutorData instance that every user of Utils shares.
 */
package com.dradatro.batutordata.utils

import androidx.fragment.app.FragmentActivity

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.batutordata.data.model.BATDTutorData

import generated.app.resources.R
import generated.app.resources.databinding.BATDErrorFragmentBinding

object Utils {
    private var simpleDialog: BACUDialogGeneric? = null
    /**
     * Created once, when the object is first accessed, and kept for the life of the process, so
     * all readers and writers see the same tutor data.
     */
    val userData = BATDTutorData()

    fun messageError(message: String, activity: FragmentActivity, tag: String): BACUDialogGeneric? {
        // The dialog is declared lateinit because the button listener inside onBind refers to it
        // before the constructor returns. The listener only runs after the assignment has
        // completed.
        lateinit var dialog: BACUDialogGeneric
        dialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layoutId = R.layout.batd_error_fragment,
                onBind = {
                    with(BATDErrorFragmentBinding.bind(it)) {
                        txtTituloMnsj.text = StringDecoder.decode("35748")
                        txtSubTituloMnsj.text = message
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        errorInformation.text = BACUErrorIdentification.TUTOR_DATA.code
                        // The dialog is not cancelable, so this button is the only way the user
                        // can close it. It dismisses the dialog it belongs to.
                        btnAccept.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }
            ),
            isCancelable = false
        )
        // Each call replaces the stored reference with the new dialog, then shows it under the
        // caller's tag and returns it.
        simpleDialog = dialog
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }
}
