/*
 * Checks and requests Android runtime permissions in three styles. Each Check_/Request_ pair
 * covers one permission against a given Activity, and Request_ outcomes return through that
 * Activity's callback under the supplied code. checkPermissions tests any permission against the
 * application context. requestPermission asks for several permissions at once via Dexter and
 * reports either success or the denied names. dialogToPermissionSettings offers to open the app's
 * system settings page.
 */
package com.dradatro.bacommonutils.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object BACUPermissions {

    /**
     * Returns true only when the permission is granted. The !! makes a null activity throw rather
     * than return false, and the same holds for every Check_ method below.
     */
    fun Check_CAMERA(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun Check_FINE_LOCATION(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun Check_READ_CALENDAR(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun Check_READ_CONTACTS(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun Check_READ_SMS(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.READ_SMS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun Check_RECORD_AUDIO(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Storage is checked only through WRITE_EXTERNAL_STORAGE.
     */
    fun Check_STORAGE(act: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            act!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only starts the system prompt. The outcome arrives later in the Activity's
     * onRequestPermissionsResult with this code, and every Request_ method follows the same
     * pattern.
     */
    fun Request_CAMERA(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.CAMERA),
            code
        )
    }

    fun Request_FINE_LOCATION(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            code
        )
    }

    fun Request_READ_CALENDAR(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.READ_CALENDAR),
            code
        )
    }

    fun Request_READ_CONTACTS(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.READ_CONTACTS),
            code
        )
    }

    fun Request_READ_SMS(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.READ_SMS),
            code
        )
    }

    fun Request_RECORD_AUDIO(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            code
        )
    }

    fun Request_STORAGE(act: Activity?, code: Int) {
        ActivityCompat.requestPermissions(
            act!!,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            code
        )
    }

    /**
     * Request code for the settings screen launched below. The Activity receives it again in
     * onActivityResult when the user comes back.
     */
    const val APPLICATION_DETAILS_SETTINGS = 500

    /**
     * Uses the application context, so no Activity is needed. It relies on
     * Context.checkSelfPermission, which exists from API 23.
     */
    fun checkPermissions(permission: String): Boolean =
        (PackageManager.PERMISSION_GRANTED == BACUAppInit.getAppContext().checkSelfPermission(permission))

    /**
     * Only shows the dialog and requests nothing. The settings screen opens only when the OK
     * button is pressed, with its result keyed by APPLICATION_DETAILS_SETTINGS.
     */
    fun dialogToPermissionSettings(activity: BACUBaseActivity) {
        BACUAlertDialogs.alertDialogShow(
            context = activity,
            title = "Permisos nesesarios",
            message = "Para continuar es nesesario que otorgues los permisos a la aplicaccion desde configuraciones.",
            btnOkText = "Ir a",
            btnOkClick = {
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    ).addCategory(Intent.CATEGORY_DEFAULT),
                    APPLICATION_DETAILS_SETTINGS
                )
            }
        )
    }

    fun requestPermission(
        context: Context, onSuccess: () -> Unit,
        onDenied: (Array<String>) -> Unit, vararg permissions: String
    ) {
        Dexter.withContext(context)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    // onSuccess runs only when every requested permission is granted. Any single
                    // denial sends the whole request to onDenied.
                    if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
                        onSuccess()
                    } else {
                        // Passes only the names of the denied permissions. For example, asking for
                        // CAMERA and RECORD_AUDIO with only CAMERA refused yields [CAMERA].
                        onDenied(multiplePermissionsReport?.deniedPermissionResponses?.map { it.permissionName }?.toTypedArray()!!)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(p0: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continuing right away skips any custom rationale UI and lets the system
                    // prompt appear again. Without continuing or cancelling the token, Dexter
                    // leaves the request pending.
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

}
