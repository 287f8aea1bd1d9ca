/*
 * Request body holding a postal code, with the country id defaulting to "1".
 */
package com.dradatro.batutordata.data.request

data class BATDRequestCdPostal(
    var codigoPostal: String,
    var idPais: String = "1"
)
