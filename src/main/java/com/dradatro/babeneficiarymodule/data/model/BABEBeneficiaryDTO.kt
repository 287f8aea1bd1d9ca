/*
 * Holds one beneficiary's name, contact, address and share fields as strings, all empty by default
 * except porcentaje, which defaults to "0". Getters derive birth-date parts and the relationship
 * from the raw fields, and exists() judges whether the record is filled in.
 */
package com.dradatro.babeneficiarymodule.data.model

data class BABEBeneficiaryDTO(
    val apellidoMaterno: String = "",
    val apellidoPaterno: String = "",
    val calle: String = "",
    val ciudad: String = "",
    val codigoPostal: String = "",
    val distrito: String = "",
    val email: String = "",
    val estado: String = "",
    val extension: String = "",
    val fechaNacimiento: String = "",
    val lada: String = "",
    val nombre: String = "",
    val numeroTelefono: String = "",
    val numExt: String = "",
    val numInt: String = "",
    val porcentaje: String = "0",
    val relacion: String = "",
) {
    /**
     * Reads fechaNacimiento by position, so "05/11/1990" gives day "05", month "11" and year
     * "1990"; a non-blank date shorter than ten characters throws.
     */
    val day: String
        get() = if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(0, 2) else ""
    val month: String
        get() = if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(3, 5) else ""
    val year: String
        get() = if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(6, 10) else ""
    val relationship: BABERelationship
        get() = BABERelationship.createById(relacion)

    fun exists(): Boolean {
        // A default record fails on its blank names, and porcentaje "00" counts as unset while the
        // default "0" passes.
        return apellidoMaterno.isNotBlank() &&
                apellidoPaterno.isNotBlank() &&
                fechaNacimiento.isNotBlank() &&
                nombre.isNotBlank() &&
                porcentaje != "00" &&
                relacion.isNotBlank() &&
                codigoPostal.isNotBlank()
    }

    /**
     * Prints only the three name fields, one per line.
     */
    override fun toString() =
        "apellidoMaterno: $apellidoMaterno\n" +
                "apellidoPaterno: $apellidoPaterno\n" +
                "nombre: $nombre"
}
