/*
 * A request pairing a postal code with a country id for lookup.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestCdPostal(var codigoPostal: String, var idPais: String)
