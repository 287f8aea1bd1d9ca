/*
 * Pairs a postal code with a country id, both reassignable after construction.
 */
package com.dradatro.babeneficiarymodule.domain.request

class RequestCdPostal(codigoPostal: String, idPais: String) {
    var codigoPostal = codigoPostal
    var idPais = idPais
}
