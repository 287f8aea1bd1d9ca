/*
 * Asks for one runtime permission through Dexter and reports the outcome through two
 * caller-supplied callbacks, each given the permission string that was requested. verifyPermission
 * builds the request and handles the rationale step by continuing without an explanation. Request
 * errors are only printed to standard output and reach neither callback. onSameThread delivers the
 * listener callbacks on the calling thread, and check() starts the request.
 */
package com.dradatro.bacommonutils.utils.permission

import android.content.Context

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.single.PermissionListener

object BACUPermissionsManager {

    fun verifyPermission(context: Context,
                         permission: String,
                         onPermissionGranted: (String) -> Unit,
                         onPermissionDenied: (String) -> Unit
    ){
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                    onPermissionDenied.invoke(permission)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    val namePermission: String = "{$response?.permissionName}"
                    onPermissionGranted.invoke(permission)
                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system prompt go ahead without first showing
                    // the user any explanation.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(PermissionRequestErrorListener { error: DexterError ->
                println("Error with permission: " + error.name)
            })
            .onSameThread()
            .check()

    }
}
