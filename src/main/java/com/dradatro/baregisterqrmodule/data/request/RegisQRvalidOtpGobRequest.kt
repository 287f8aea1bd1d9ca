/*
 * Holds a matricula and a code for Gson, both defaulted from Utils at construction. Leaving
 * matricula unset throws NullPointerException while Utils.info is null.
 */
package com.dradatro.baregisterqrmodule.data.request

import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.annotations.SerializedName

data class RegisQRvalidOtpGobRequest(
    @SerializedName("matricula") val matricula:String = Utils.info!!.datosPersonales.matricula,
    @SerializedName("codigo") val codigoGob:String = Utils.codGobUtils.toString()
)
