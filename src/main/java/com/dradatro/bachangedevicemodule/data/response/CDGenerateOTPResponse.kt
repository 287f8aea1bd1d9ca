/*
 * Gson-mapped reply of the OTP generation call with icu, numeroTelefono and correo, each
 * defaulting to the same b7dbf1efa lookup key.
 */
package com.dradatro.bachangedevicemodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.google.gson.annotations.SerializedName

data class CDGenerateOTPResponse(
    @SerializedName("icu") val icu:String = b7dbf1efa.d72b4fa1e("16991"),
    @SerializedName("numeroTelefono") val numeroTelefono:String = b7dbf1efa.d72b4fa1e("16991"),
    @SerializedName("correo") val correo:String = b7dbf1efa.d72b4fa1e("16991"),
)
