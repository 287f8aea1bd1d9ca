/*
 * Checks one runtime permission through Dexter and passes the outcome to one of two callbacks the
 * caller supplies: one for granted and one for denied. When Dexter asks for a rationale, the
 * request simply continues without showing one. Dexter errors are printed to standard output and
 * call neither callback.
 */
package com.dradatro.bamobileservicesmodule.util

import android.content.Context
import c748e2d0f.g7b8f2840.b7dbf1efa
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

object Permissions {



    /**
     * onSameThread makes Dexter deliver listener calls on the thread that called check, not on the
     * main thread.
     */
    fun verifyPermissions(permission : String, context : Context,
                          onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit){
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onPermissionGranted()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    onPermissionDenied()
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    // No rationale is shown; the request simply continues
                    token?.continuePermissionRequest();
                }

            })
            .withErrorListener {
                // Prints the decoded string followed by the DexterError name.
                println(b7dbf1efa.d72b4fa1e("24861") + it.name)
            }
            .onSameThread()
            .check()
    }
}
