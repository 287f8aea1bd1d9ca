/*
 * Process-wide singleton that holds registration state shared between screens, plus a helper that
 * shows a generic error dialog. Its fields are plain mutable vars with no synchronization, so any
 * write to registerUser, photoUser or the geofence settings is seen by every later reader.
 * messageError fills the fragment_error_dialog layout with the given message, the app version and
 * the REGISTRO error code. It then shows the dialog and keeps a reference to it in simpleDialog.
 */
package com.dradatro.baregistermodule.utils

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregistermodule.data.model.RegisterUser
import com.app.register.R
import com.app.register.databinding.FragmentErrorDialogBinding

object Utils {

    /**
     * Null until a caller assigns it, so readers must handle the null case.
     */
    var registerUser: RegisterUser? = null
    var photoUser: Bitmap? = null
    private var simpleDialog : BACUDialogGeneric? = null
    /**
     * enableGeocerca defaults to true and distanceFence to 30.0; any caller can change either at
     * runtime.
     */
    var enableGeocerca = true
    var distanceFence = 30.0
    var pathPhoto: String = StringDecoder.decode("30035")

    /**
     * Returns photoUser as it stands, so the result is null until a bitmap has been stored.
     */
    fun getBitMapShared(): Bitmap? {
        return photoUser
    }

    fun messageError(message: String, activity: FragmentActivity, tag: String): BACUDialogGeneric? {
        // Declared before the constructor call so the viewBuild lambda can capture the variable;
        // by the time Accept is tapped, it holds the created dialog.
        var dialog: BACUDialogGeneric? = null
        dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG, customView = BACUCustomViewModel(
                idLayout = R.layout.fragment_error_dialog,
                viewBuild = { view ->
                    FragmentErrorDialogBinding.bind(view).apply {
                        // The Accept listener dismisses the dialog this call created.
                        val title = StringDecoder.decode("30031")
                        lblErrorTitle.text = title
                        lblErrorSubtitle.text = message
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        errorInformation.text = BACUErrorIdentification.REGISTRO.code
                        btnAccept.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                }), false
        )
        // Replaces any earlier reference without dismissing that dialog, so only the latest one is
        // kept here.
        simpleDialog = dialog
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }

}
