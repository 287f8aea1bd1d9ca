/*
 * Gson maps JSON key payServices to a list of image resources, each with an id, image string and
 * bitmap.
 */
package com.dradatro.bapayofservicemodule.util

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class BAPSImageUtil(
    @SerializedName("payServices") val payServices: List<ImgResources> = listOf()
){
    /**
     * Only bitmap is a var, so it can be filled in after the object is built.
     */
    data class ImgResources(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("imagen") val imagen: String = "",
        var bitmap: Bitmap? = null
    )
}
