/*
 * Pairs a postal code with a country id that defaults to "1" when omitted, and builds its toString
 * from decoded fragments.
 */
package com.dradatro.babeneficiarymodule.model.request

import protection.strings.StringDecoder

data class RequestCdPostal (
    var codigoPostal: String,
    var idPais: String = 1.toString()
) {
    override fun toString(): String {
        return StringDecoder.decode("12996") + codigoPostal +
                StringDecoder.decode("12997") + idPais +
                StringDecoder.decode("12998")
    }
}
