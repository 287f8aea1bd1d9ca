/*
 * Wraps Dexter to request one runtime permission and route the result to one of two callbacks.
 * verifyPermissions skips any rationale explanation and calls check via onSameThread, so Dexter
 * delivers the listener callbacks on the calling thread.
 */
package com.dradatro.babuymodule.utils

import android.content.Context

import protection.strings.StringDecrypter

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

object Permissions {


    fun verifyPermissions(
        permission: String,
        context: Context,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        Dexter.withContext(context).withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system permission dialog instead of explaining the
                    // permission first. A null token leaves this step without action.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    onPermissionDenied()
                }

            }).withErrorListener {
                // Dexter errors only print their enum name to standard output. Neither callback
                // passed in is invoked from this listener.
                println(StringDecrypter.decrypt("18323") + it.name)
            }.onSameThread().check()
    }
}
