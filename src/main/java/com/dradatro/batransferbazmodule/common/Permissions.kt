/*
 * Wraps a Dexter single-permission check so callers supply only a permission string and two
 * callbacks. verifyPermissions builds the request and maps granted and denied responses to the
 * matching callbacks. When a rationale would be shown, it continues the request without explaining
 * anything to the user. Request errors are only printed, so neither callback runs in that case.
 * onSameThread delivers the listener calls on the calling thread instead of the main thread.
 */
package com.dradatro.batransferbazmodule.common

import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.single.PermissionListener

object Permissions {

    fun verifyPermissions(
        permission: String,
        context: Context,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {

        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    onPermissionDenied()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system prompt go ahead. If the token were left
                    // unused, the request would stay pending.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(object : PermissionRequestErrorListener {
                override fun onError(error: DexterError) {
                    println("Error with permission: ${error.name}")
                }

            })
            .onSameThread()
            .check()
    }
}
