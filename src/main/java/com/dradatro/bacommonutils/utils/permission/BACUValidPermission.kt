package com.dradatro.bacommonutils.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Asks for one permission. Grant and rationale go to [listener]; a denial shows [message] in a
 * dialog that offers the app's settings, and [isGoSettings] then tells the caller to check again
 * when it resumes.
 */
class BACUValidPermission(
    private val permission: String,
    private val context: Context,
    private val listener: BACUPermissionListener,
    private val fragmentManager: FragmentManager,
    private val message: String,
    var isGoSettings: Boolean = false
) {

    interface BACUPermissionListener {
        fun onPermissionGranted(response: PermissionGrantedResponse?)
        fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?)
    }

    fun validPermission() {
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    listener.onPermissionGranted(response)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showDeniedDialog()
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    listener.onPermissionRationaleShouldBeShown(permission, token)
                }
            }).check()
    }

    private fun showDeniedDialog() {
        BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.WARNING_DIALOG,
            model = BACUGenericViewModel(
                titleDialog = context.getString(R.string.app_name),
                bodyMessage = message,
                buttonAceptTopTitle = context.getString(R.string.bacu_go_to_settings),
                buttonCancelBottomTitle = context.getString(R.string.bacu_txt_cancel),
                onClickTopAceptListener = { dialog ->
                    dialog.dismiss()
                    isGoSettings = true
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            ),
            isCancelable = true
        ).show(fragmentManager, BACUValidPermission::class.java.simpleName)
    }
}
