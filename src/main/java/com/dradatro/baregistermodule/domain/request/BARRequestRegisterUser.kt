/*
 * Holds the input for a user registration as plain String properties: phone, names, address,
 * identity fields, flags and location. It has no constructor arguments or logic, so callers create
 * it empty and then assign each property.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestRegisterUser {
    /**
     * Every property is lateinit with no default, so reading one that was never assigned throws
     * UninitializedPropertyAccessException. Callers must set every property they or later readers
     * use.
     */
    lateinit var idCanal: String
    lateinit var idPais: String
    lateinit var numeroTelefono: String
    lateinit var nombre: String
    lateinit var segundoNombre: String
    lateinit var otp: String
    lateinit var apPaterno: String
    lateinit var apMaterno: String
    lateinit var apOtro: String
    lateinit var email: String
    lateinit var nickName: String
    lateinit var contrasenia: String
    lateinit var rfc: String
    lateinit var fechaNacimiento: String
    lateinit var curp: String
    lateinit var avisoPrivacidad: String
    lateinit var municipio: String
    lateinit var terminosCondiciones: String
    lateinit var calle: String
    lateinit var numInterior: String
    lateinit var colonia: String
    lateinit var numExterior: String
    lateinit var estado: String
    lateinit var codigoPostal: String
    lateinit var genero: String
    lateinit var contratoBanco: String
    lateinit var cartaTerminosCondicionesPlataforma: String
    /**
     * Coordinates are Strings like every other field, so any numeric parsing or formatting is left
     * to the code that sets or reads them.
     */
    lateinit var latitud: String
    lateinit var longitud: String
    lateinit var solicitudApertura: String
    lateinit var bancaElectronica: String
    lateinit var ip: String
    lateinit var estadoNacimiento: String
    lateinit var identificacion: String
    lateinit var avisoPrivacidadDradaTro: String
    lateinit var programa: String
    lateinit var subPrograma: String
    lateinit var folioDex: String
    lateinit var matriculaGob: String
    lateinit var identificacionEscolar: String
    lateinit var folioIdentifica: String
}
