package com.dradatro.babeneficiarymodule.model.data.model

import protection.strings.StringDecoder

/**
 * Class BABEBeneficiaryDTO
 *
 * @constructor
 * @property nombre representa el nombre del beneficiario.
 * @property apellidoPaterno representa el apellido paterno del beneficiario.
 * @property apellidoMaterno representa el apellido materno del beneficiario.
 * @property fechaNacimiento representa la fecha de nacimiento del beneficiario.
 * @property porcentaje representa el porcentaje asigando al beneficiario.
 */
data class BABEBeneficiaryDTO(
    val apellidoMaterno: String = StringDecoder.decode("12855"),
    val apellidoPaterno: String = StringDecoder.decode("12855"),
    val calle: String = StringDecoder.decode("12855"),
    val ciudad: String = StringDecoder.decode("12855"),
    val codigoPostal: String = StringDecoder.decode("12855"),
    val distrito: String = StringDecoder.decode("12855"),
    val email: String = StringDecoder.decode("12855"),
    val estado: String = StringDecoder.decode("12855"),
    val extension: String = StringDecoder.decode("12855"),
    val fechaNacimiento: String = StringDecoder.decode("12855"),
    val lada: String = StringDecoder.decode("12855"),
    val nombre: String = StringDecoder.decode("12855"),
    val numeroTelefono: String = StringDecoder.decode("12855"),
    val numExt: String = StringDecoder.decode("12855"),
    val numInt: String = StringDecoder.decode("12855"),
    val porcentaje: String = "0",
    val relacion: String = StringDecoder.decode("12855")
) {
    /**
     * Devuelve un String con el apellido materno, el apellido paterno y el nombre.
     *
     * @return String
     */
    override fun toString(): String {
        // Only the three name fields go into the text; address, contact and birth date fields are
        // left out.
        return StringDecoder.decode("12883") + apellidoMaterno + StringDecoder.decode("12884") +
                apellidoPaterno + StringDecoder.decode("12885") + nombre
    }

    /**
     * Derived from relacion on every access, so it always matches the current relacion value.
     */
    val relationship: BABERelationship
        get() = BABERelationship.createById(relationshipId = relacion)

    /**
     * Devuelve el dia de la fecha de nacimiento en caso de tener, en caso contrario devuelve
     * un valor por defecto.
     *
     * @return String
     */
    fun getDay(): String {
        // Assumes a day-first date with at least 2 characters; a shorter non-blank value throws
        // StringIndexOutOfBoundsException. Example: "25/12/1990" gives "25".
        return if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(
            0, 2
        ) else StringDecoder.decode("12876")
    }

    /**
     * Devuelve el mes de la fecha de nacimiento en caso de tener, en caso contrario devuelve
     * un valor por defecto.
     *
     * @return String
     */
    fun getMonth(): String {
        // Reads characters 3 and 4, so positions 2 and 5 are expected to be separators. Example:
        // "25/12/1990" gives "12".
        return if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(
            3, 5
        ) else StringDecoder.decode("12879")
    }

    /**
     * Devuelve el año de la fecha de nacimiento en caso de tener, en caso contrario devuelve
     * un valor por defecto.
     *
     * @return String
     */
    fun getYear(): String {
        // Needs at least 10 characters or substring throws. Example: "25/12/1990" gives "1990".
        return if (fechaNacimiento.isNotBlank()) fechaNacimiento.substring(
            6, 10
        ) else StringDecoder.decode("12882")
    }

    /**
     * Si alguno de los nombre, apellido paterno, apellido materno, fecha de nacimiento,
     * relacion o codigo postal se encuentra en blanco, o el porcentaje tiene el valor por
     * defecto, manda false, en caso contrario manda true.
     *
     * @return Boolean
     */
    fun exists(): Boolean {
        // Whitespace-only values count as missing. Street, phone and email are not required here.
        return if (apellidoMaterno.isNotBlank() && apellidoPaterno.isNotBlank() && fechaNacimiento.isNotBlank() && nombre.isNotBlank() && porcentaje != StringDecoder.decode("12873") && relacion.isNotBlank() && codigoPostal.isNotBlank()) {
            true
        } else false
    }
}
