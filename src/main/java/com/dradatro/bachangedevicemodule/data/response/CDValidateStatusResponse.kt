/*
 * Gson-mapped status reply; estatus is an Int defaulting to 0.
 */
package com.dradatro.bachangedevicemodule.data.response

import com.google.gson.annotations.SerializedName

data class CDValidateStatusResponse(@SerializedName("estatus") var estatus:Int = 0)
