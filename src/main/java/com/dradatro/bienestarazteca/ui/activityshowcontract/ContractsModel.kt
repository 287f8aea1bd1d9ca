/*
 * Gson target for the remote JSON: the "contracts" array maps to contratos and each entry maps to
 * a Contrato with a title, a subtitle and two links.
 */
package com.dradatro.bienestarazteca.ui.activityshowcontract

import com.google.gson.annotations.SerializedName
import protection.strings.StringDecoder

data class ContractsModel(
    @SerializedName("contracts") var contratos: List<Contrato> = emptyList()
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and fields
     * absent from the JSON keep these decoded defaults.
     */
    data class Contrato(
        var title: String = StringDecoder.decode("38507"),
        var subtitle: String = StringDecoder.decode("38507"),
        var linkMayores: String = StringDecoder.decode("38507"),
        var linkMenores: String = StringDecoder.decode("38507")
    )
}
