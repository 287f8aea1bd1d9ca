/*
 * Holds one beneficiary's names, address, phone, birth date and share as plain strings, with a
 * completeness check and getters that split the birth date.
 */
package com.dradatro.babeneficiarymodule.domain.response

data class Beneficiario(
    val apellidoMaterno: String,
    val apellidoPaterno: String,
    val calle: String,
    val ciudad: String,
    val codigoPostal: String,
    val distrito: String,
    val email: String,
    val estado: String,
    val extension: String,
    val fechaNacimiento: String,
    val lada: String,
    val nombre: String,
    val numExt: String,
    val numInt: String,
    val numeroTelefono: String,
    val porcentaje: String,
    val relacion: String
) {
    /**
     * A record counts as present only when paternal surname, birth date, first name and relation
     * are non-blank and porcentaje is not exactly "00".
     */
    fun exists() =
        apellidoPaterno.isNotBlank() && fechaNacimiento.isNotBlank() &&
                nombre.isNotBlank() && porcentaje != "00" && relacion.isNotBlank()

    val day: String
        get() {
            // Fixed offsets expect a dd?mm?yyyy layout, so "05/11/1990" gives day "05", month "11"
            // and year "1990", while a non-blank value shorter than ten characters throws.
            return if (!fechaNacimiento.isBlank()) fechaNacimiento.substring(0, 2) else ""
        }

    val month: String
        get() {
            return if (!fechaNacimiento.isBlank()) fechaNacimiento.substring(3, 5) else ""
        }

    val year: String
        get() {
            return if (!fechaNacimiento.isBlank()) fechaNacimiento.substring(6, 10) else ""
        }


    override fun toString(): String {
        return "apellidoMaterno: ${
            if (apellidoMaterno.isNotBlank()) apellidoMaterno else " "
        }\n" +
                "apellidoPaterno: $apellidoPaterno" +
                "\nnombre: $nombre"
    }


}
