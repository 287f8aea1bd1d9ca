/*
 * Pairs a service code with its request payload, both held as strings.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAWCRequestBody (
    val codigoServicio: String,
    val datosPeticion: String
): Any() {
    override fun toString(): String {
        return "BAWCRequestBody(codigoServicio=$codigoServicio, datosPeticion=$datosPeticion)"
    }
}
