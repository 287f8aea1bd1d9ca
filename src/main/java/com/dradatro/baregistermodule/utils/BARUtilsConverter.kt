/*
 * Converts bitmaps to and from Base64 text. Encoding writes a lossless PNG with DEFAULT flags, and
 * decoding uses the same flags and lets BitmapFactory detect the image format.
 */
package com.dradatro.baregistermodule.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.annotation.Keep

import java.io.ByteArrayOutputStream

@Keep
class BARUtilsConverter{

    companion object{
        fun decodeBase64(input: String?): Bitmap? {
            val decodedByte = Base64.decode(input, 0)
            // decodeByteArray returns null when the bytes do not form a decodable image.
            return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        }

        fun encodeTobase64(image: Bitmap): String? {
            val byteArrayOutputStream = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }
}
