/*
 * Holds the four required, immutable strings of a get-beneficiaries request, with a hand-written
 * text form.
 */
package com.dradatro.babeneficiarymodule.domain.request

data class BABeGetBeneficiariesDatosPeticion(
    val codigoSesion: String,
    val idCanal: String,
    val idPais: String,
    val numeroTelefono: String,
) {

    /**
     * Prints the fields in declaration order, as the generated form would.
     */
    override fun toString(): String {
        return "BABeGetBeneficiariesDatosPeticion(codigoSesion=$codigoSesion, idCanal=$idCanal, idPais=${idPais}, numeroTelefono=$numeroTelefono)"
    }
}
