/*
 * Gson-mapped reply with correo and folio, both defaulting to the same b7dbf1efa lookup key.
 */
package com.dradatro.bachangedevicemodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.google.gson.annotations.SerializedName

data class CDGenDoubleFactResponse(
    @SerializedName("correo")var correo:String = b7dbf1efa.d72b4fa1e("16975"),
    @SerializedName("folio")var folio:String = b7dbf1efa.d72b4fa1e("16975")
)
