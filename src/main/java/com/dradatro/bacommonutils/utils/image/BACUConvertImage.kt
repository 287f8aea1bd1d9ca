package com.dradatro.bacommonutils.utils.image

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.dradatro.bacommonutils.application.BACUAppInit

import java.io.ByteArrayOutputStream
import java.util.UUID

object BACUConvertImage {

    /**
     * Objeto que permite obtener la uri de una imagen a partir de un bitmap.
     * @param bitmap Imagen de tipo [Bitmap] a convertir a uri.
     * @return El objeto [Uri] de la imagen obtenido de la conversion, o null si no se pudo guardar
     */
    fun getImageUriFromBitmap(bitmap: Bitmap): Uri?{
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
        // The bitmap is saved to the shared image store under a random UUID title, so repeated
        // calls never reuse a name.
        val path = MediaStore.Images.Media.insertImage(
            BACUAppInit.getAppContext().contentResolver,
            bitmap,
            UUID.randomUUID().toString(),
            null
        )
        return path?.let { Uri.parse(it) }
    }
}
