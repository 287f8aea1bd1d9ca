/*
 * Carries one record as sixteen non-null strings: seven fields, each paired with a Nuevo
 * counterpart, plus matricula and fechaRegistro, which have none.
 */
package com.dradatro.bacontractmodule.terminos.data

/**
 * Dates are kept as plain strings, so no format is parsed or checked here.
 */
data class BACDataUpdateResponse(
    val matricula : String,
    val nombre : String,
    val apellidoPaterno : String,
    val apellidoMaterno : String,
    val curp : String,
    val fechaNacimiento : String,
    val lugarNacimiento : String,
    val sexo : String,
    val nombreNuevo : String,
    val apellidoPaternoNuevo : String,
    val apellidoMaternoNuevo : String,
    val curpNuevo : String,
    val fechaNacimientoNuevo : String,
    val lugarNacimientoNuevo : String,
    val sexoNuevo : String,
    val fechaRegistro : String
)
