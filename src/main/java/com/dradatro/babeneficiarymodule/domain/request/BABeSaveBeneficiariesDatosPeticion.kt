/*
 * Holds a save-beneficiaries request: four identifying strings and an otp fixed at construction,
 * plus three beneficiary slots that stay reassignable and default to null, so callers may fill
 * none, some or all.
 */
package com.dradatro.babeneficiarymodule.domain.request

import com.dradatro.babeneficiarymodule.data.model.BABEBeneficiaryDTO

data class BABeSaveBeneficiariesDatosPeticion (
    val codigoSesion: String,
    val idCanal: String,
    val idPais: String,
    val numeroTelefono: String,
    val otp: String,
    var beneficiario1: BABEBeneficiaryDTO? = null,
    var beneficiario2: BABEBeneficiaryDTO? = null,
    var beneficiario3: BABEBeneficiaryDTO? = null,
) {

    /**
     * Prints all eight fields in declaration order, so an unset beneficiary slot shows as null.
     */
    override fun toString(): String {
        return "BABeSaveBeneficiariesDatosPeticion(" +
                "codigoSesion=$codigoSesion, " +
                "idCanal=$idCanal, " +
                "idPais=$idPais, " +
                "numeroTelefono=$numeroTelefono, " +
                "otp=$otp, " +
                "beneficiario1=$beneficiario1, " +
                "beneficiario2=$beneficiario2, " +
                "beneficiario3=$beneficiario3" +
                ")"
    }
}
