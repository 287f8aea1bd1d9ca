/*
 * Requests one runtime permission through the Dexter library and turns its listener result into
 * two plain callbacks, one for granted and one for denied. Errors only print a message and call
 * neither callback.
 */
package com.dradatro.bagiftcardsmodule.util

import android.content.Context

import protection.strings.StringDecoder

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
        onPermissionGranted:()->Unit,
        onPermissionDenied:()->Unit
    ){
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    onPermissionDenied()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?,
                ) {
                    // Continuing the request skips any rationale screen and goes straight to the
                    // system prompt.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(object: PermissionRequestErrorListener{
                override fun onError(error: DexterError?) {
                    // A null error throws NullPointerException here, and the message only goes to
                    // standard output.
                    val message = StringDecoder.decode("23374") + error!!.name
                    println(message)
                }
            }).onSameThread().check()
    }

}
