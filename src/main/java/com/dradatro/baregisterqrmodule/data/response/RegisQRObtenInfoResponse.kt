/*
 * Immutable data classes that hold one nested record: the outer class carries exactly one instance
 * of each of its four nested types. None of the properties is nullable or has a default, so every
 * value must be supplied at construction.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQRObtenInfoResponse(
        val datosPersonales : DatosPersonales,
        val datosContacto : DatosContacto,
        val domicilio : Domicilio,
        val datosTutor : DatosTuror
) {
    /**
     * Of its thirteen fields, only identificacion is an Int; fechaNacimiento and the rest stay
     * plain strings with no format checked.
     */
    data class DatosPersonales(
            val curp : String,
            val matricula : String,
            val nombre : String,
            val segundoNombre : String,
            val genero : String,
            val apPaterno: String,
            val apMaterno: String,
            val fechaNacimiento : String,
            val identificacion : Int,
            val folioIdentifica : String,
            val estadoNacimiento : String,
            val subprograma : String,
            val programa : String
    )

    data class DatosContacto(
        val correo : String,
        val numeroTelefono : String
    )

    data class Domicilio(
            val calle: String,
            val numExt: String,
            val numInt : String,
            val codigoPostal : String,
            val estado : String,
            val municipio : String,
            val colonia : String
    )

    /**
     * DatosTuror copies the name, birth and address fields in flat form instead of reusing
     * DatosPersonales or Domicilio, so edits to those types don't carry over here.
     */
    data class DatosTuror (
        val nombre : String,
        val segundoNombre : String,
        val apPaterno: String,
        val apMaterno: String,
        val fechaNacimiento : String,
        val numeroTelefono : String,
        val email : String,
        val genero : String,
        val entidadNacimiento : String,
        val calle: String,
        val numExt: String,
        val numInt : String,
        val codigoPostal : String,
        val estado : String,
        val municipio : String,
        val colonia : String
    )
}
