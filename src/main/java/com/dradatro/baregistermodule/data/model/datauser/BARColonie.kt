/*
 * Holds one colony description, which Gson reads from the JSON key "descripcion".
 */
package com.dradatro.baregistermodule.data.model.datauser

import com.google.gson.annotations.SerializedName

data class BARColonie(@SerializedName("descripcion") var descripcion: String)
