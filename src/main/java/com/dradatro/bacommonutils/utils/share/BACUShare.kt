/*
 * Sends a JPEG image URI to another app through an ACTION_SEND intent that grants read access to
 * that URI. shareImageUri starts the intent directly from the context given by
 * BACUAppInit.getAppContext(). shareImageUriV2 wraps the same intent in a system chooser and
 * starts it from the caller's context.
 */
package com.dradatro.bacommonutils.utils.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dradatro.bacommonutils.application.BACUAppInit

object BACUShare {

    fun shareImageUri(uri: Uri) {
        // NEW_TASK lets the start go through even when the context used is not an activity.
        val intent = Intent(Intent.ACTION_SEND)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The receiving app can read the content URI only through this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/jpeg"
        BACUAppInit.getAppContext().startActivity(intent)
    }

    fun shareImageUriV2(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/jpeg"
        // The chooser always asks the user to pick a target, even if a default app exists.
        context.startActivity(Intent.createChooser(intent, "Compartir ticket"))
    }
}
