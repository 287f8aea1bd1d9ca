package com.dradatro.bazoomfacetec.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.dradatro.bazoomfacetec.ui.BAZoomActivity

//TODO Clase con utilidades para procesar datos.

class BAZUtilities(activity: BAZoomActivity) {

    private val BAZoomActivity: BAZoomActivity = activity

    //TODO metodo que devuelve la imagen en bitmap de la validacion de jalvolia
    fun getImageFromLastLivenessCheck() : Bitmap? {
        // No session result yet means no image.
        if (BAZoomActivity.sessionResult == null) return null
        val bitmaps = mutableListOf<Bitmap?>()
        // Every audit-trail entry is Base64-decoded into a bitmap; decodeByteArray yields null for
        // undecodable bytes.
        BAZoomActivity.sessionResult?.b!!.auditTrailCompressedBase64.forEach {
            Base64.decode(it, Base64.DEFAULT).apply {
                bitmaps.add( BitmapFactory.decodeByteArray(this, 0, size) )
            }
        }
        // Only the first entry is returned, and it may itself be null.
        return if (bitmaps.isNotEmpty()) bitmaps[0] else null
    }

}
