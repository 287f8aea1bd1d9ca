/*
 * Keeps app-wide mutable state in a singleton: a bitmap, session result and callback slots, string
 * values and a failure counter. Its helpers turn Base64 text into that kind of bitmap, write the
 * held bitmap as a PNG to app-private storage, and free its pixels.
 */
package com.dradatro.bazoomfacetec.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import protection.strings.StringDecoder

import com.dradatro.bazoomfacetec.application.BAZInitSDK

import faceauth.sdk.session.results.ZoomFaceMapResultCallback
import faceauth.sdk.session.results.ZoomSessionResult

import java.io.FileOutputStream

object Utils {
    var imageBitMap: Bitmap? = null
    val PLATAFORMA = StringDecoder.decode("37850")
    var zoomFaceMapResultCallback: ZoomFaceMapResultCallback? = null
    var zoomSessionResult: ZoomSessionResult? = null

    var token = StringDecoder.decode("37851")
    /**
     * Starts out holding the same string as token, but each is a separate variable, so reassigning
     * one does not change the other.
     */
    var b64 = token
    var numIntentsFails = 0

    fun decodeBase64(input: String): Bitmap? {
        // Flag 0 is Base64.DEFAULT; malformed Base64 throws, while bytes that are not an image
        // make decodeByteArray return null.
        val decodedByte = Base64.decode(input, 0)
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
    }

    fun saveImgeLocal() {
        val bos: FileOutputStream = BAZInitSDK.getAppContext().openFileOutput(StringDecoder.decode("37853"), Context.MODE_PRIVATE)
        // openFileOutput runs first, so a null bitmap still leaves an empty file; use closes the
        // stream even if compress throws.
        bos.use { imageBitMap?.compress(Bitmap.CompressFormat.PNG, 70, it) }
    }

    fun emptyFiles() {
        // The field still points to the recycled bitmap afterwards, so it must not be compressed
        // or drawn again.
        imageBitMap?.recycle()
    }

}
