/*
 * Requests a set of runtime permissions through the Dexter library and turns its report into one
 * of two callbacks. The caller passes the permissions plus a granted and a denied lambda. Dexter
 * checks and prompts as needed, then calls onPermissionsChecked exactly once with a report that
 * picks the callback. Rationale prompts are passed through without any custom UI.
 */
package com.dradatro.bacommonutils.framework.permission

import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object PermissionManager : BACUPermissionContract.PermissionRequest {

    override fun requestPermissions(
        permission: Array<String>,
        hostContext: Context,
        requestCode: Int,
        granted: () -> Unit,
        denied: (deniedPermissions: Array<String>) -> Unit
    ) {
        Dexter.withContext(hostContext)
            .withPermissions(*permission)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Granted fires only when every requested permission is granted, so a partial
                    // grant such as two of three goes to denied.
                    if (report?.areAllPermissionsGranted() == true) {
                        granted()
                    } else {
                        // Only the names of the refused permissions reach the caller, not those
                        // granted in the same request.
                        denied(report?.deniedPermissionResponses?.map { it.permissionName }?.toTypedArray()!!)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissionRequests: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continues straight to the system dialog without showing the user any
                    // explanation first.
                    token?.continuePermissionRequest()
                }

            }).check()
    }
}
