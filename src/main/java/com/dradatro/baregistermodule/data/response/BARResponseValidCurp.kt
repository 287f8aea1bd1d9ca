/*
 * Holds the personal, address, contact and programme details from a CURP validation response as
 * mutable strings, and builds one text form of them from decoded label pieces.
 */
package com.dradatro.baregistermodule.data.response

import protection.strings.StringDecoder

/**
 * All twenty-two properties are non-null, reassignable Strings, and the generated equals,
 * hashCode, copy and componentN functions use them in the order declared here.
 */
data class BARResponseValidCurp(
    var apMaterno: String,
    var apPaterno: String,
    var calle: String,
    var codigoPostal: String,
    var colonia: String,
    var correo: String,
    var curp: String,
    var estado: String,
    var fechaNacimiento: String,
    var folioIdentificacion: String,
    var identificacionId: String,
    var matricula: String,
    var municipio: String,
    var nombre: String,
    var numeroExterior: String,
    var numeroInterior: String,
    var segundoNombre: String,
    var sexo: String,
    var telefono: String,
    var telefonoCasa: String,
    var programa: String,
    var subPrograma: String
) {
    /**
     * Replaces the generated data-class toString, so a property added to the constructor does not
     * appear in the output unless it is also added to this expression.
     */
    override fun toString(): String {
        // Concatenates the properties in declaration order, with one StringDecoder.decode piece
        // before each and one after the last, giving 23 decoded pieces for 22 values.
        return StringDecoder.decode("29116") + apMaterno + StringDecoder.decode("29117") + apPaterno +
            StringDecoder.decode("29118") + calle + StringDecoder.decode("29119") + codigoPostal +
            StringDecoder.decode("29120") + colonia + StringDecoder.decode("29121") + correo +
            StringDecoder.decode("29122") + curp + StringDecoder.decode("29123") + estado +
            StringDecoder.decode("29124") + fechaNacimiento + StringDecoder.decode("29125") + folioIdentificacion +
            StringDecoder.decode("29126") + identificacionId + StringDecoder.decode("29127") + matricula +
            StringDecoder.decode("29128") + municipio + StringDecoder.decode("29129") + nombre +
            StringDecoder.decode("29130") + numeroExterior + StringDecoder.decode("29131") + numeroInterior +
            StringDecoder.decode("29132") + segundoNombre + StringDecoder.decode("29133") + sexo +
            StringDecoder.decode("29134") + telefono + StringDecoder.decode("29135") + telefonoCasa +
            StringDecoder.decode("29136") + programa + StringDecoder.decode("29137") + subPrograma +
            StringDecoder.decode("29138")
    }

}
