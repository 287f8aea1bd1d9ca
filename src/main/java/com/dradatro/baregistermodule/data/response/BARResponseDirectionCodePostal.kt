/*
 * Holds a postal-code lookup result: estado, municipio and the colonias list, each bound by Gson
 * to its JSON key.
 */
package com.dradatro.baregistermodule.data.response

import com.dradatro.baregistermodule.data.model.datauser.BARColonie
import com.google.gson.annotations.SerializedName

class BARResponseDirectionCodePostal (
    @SerializedName("estado")
    var estado: String,
    @SerializedName("municipio")
    var municipio: String,
    @SerializedName("colonias")
    var colonias: List<BARColonie>
)
