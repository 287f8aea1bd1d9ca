/*
 * Carries an estado, a municipio and a list of BARColonie entries, each read by Gson from the JSON
 * key of the same name.
 */
package com.dradatro.baregistermodule.domain.response

import com.dradatro.baregistermodule.data.model.datauser.BARColonie
import com.google.gson.annotations.SerializedName

class BARResponseDirectionCodePostal(
    @SerializedName("estado")
    var estado: String,
    @SerializedName("municipio")
    var municipio: String,
    @SerializedName("colonias")
    var colonias: List<BARColonie>
)
