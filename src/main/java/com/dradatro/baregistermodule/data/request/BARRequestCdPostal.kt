/*
 * Carries a postal code; idPais defaults to "1" when omitted.
 */
package com.dradatro.baregistermodule.data.request

data class BARRequestCdPostal(
    var codigoPostal: String,
    var idPais: String = "1"
)
