/*
 * Gson-mapped reply carrying one correo field, defaulting to empty.
 */
package com.dradatro.bachangedevicemodule.data.response

import com.google.gson.annotations.SerializedName

data class CDGenerateMailResponse(@SerializedName("correo")var correo:String = "")
