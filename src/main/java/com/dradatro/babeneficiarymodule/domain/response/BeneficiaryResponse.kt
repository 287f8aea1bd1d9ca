/*
 * Groups three beneficiary records, and its string form nests each record's toString, which prints
 * only its names.
 */
package com.dradatro.babeneficiarymodule.domain.response

data class BeneficiaryResponse(
    val beneficiario1: Beneficiario,
    val beneficiario2: Beneficiario,
    val beneficiario3: Beneficiario
) {

    override fun toString(): String {
        return "BeneficiaryResponse(beneficiario1=$beneficiario1, beneficiario2=$beneficiario2, beneficiario3=$beneficiario3)"
    }

}
