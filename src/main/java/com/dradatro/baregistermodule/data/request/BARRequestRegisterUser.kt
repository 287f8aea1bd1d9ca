/*
 * Holds the body of a user-registration request as one mutable Kotlin data class that Gson turns
 * into JSON and reads back from JSON. Each constructor property is a String tagged with
 * @SerializedName, and each tag repeats the property's own name, so the JSON keys match the Kotlin
 * names exactly. Every property defaults to the same StringDecoder.decode call, so callers can
 * build an instance with no arguments and assign fields one at a time through the var setters
 * before the request is sent.
 */
package com.dradatro.baregistermodule.data.request

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class BARRequestRegisterUser(
    @SerializedName("apMaterno")
    var apMaterno: String = StringDecoder.decode("28831"),
    @SerializedName("apOtro")
    var apOtro: String = StringDecoder.decode("28831"),
    @SerializedName("apPaterno")
    var apPaterno: String = StringDecoder.decode("28831"),
    @SerializedName("avisoPrivacidad")
    var avisoPrivacidad: String = StringDecoder.decode("28831"),
    @SerializedName("avisoPrivacidadDradaTro")
    var avisoPrivacidadDradaTro: String = StringDecoder.decode("28831"),
    @SerializedName("bancaElectronica")
    var bancaElectronica: String = StringDecoder.decode("28831"),
    @SerializedName("calle")
    var calle: String = StringDecoder.decode("28831"),
    @SerializedName("cartaTerminosCondicionesPlataforma")
    var cartaTerminosCondicionesPlataforma: String = StringDecoder.decode("28831"),
    @SerializedName("codigoPostal")
    var codigoPostal: String = StringDecoder.decode("28831"),
    @SerializedName("colonia")
    var colonia: String = StringDecoder.decode("28831"),
    @SerializedName("contrasenia")
    var contrasenia: String = StringDecoder.decode("28831"),
    @SerializedName("contratoBanco")
    var contratoBanco: String = StringDecoder.decode("28831"),
    @SerializedName("curp")
    var curp: String = StringDecoder.decode("28831"),
    @SerializedName("email")
    var email: String = StringDecoder.decode("28831"),
    @SerializedName("estado")
    var estado: String = StringDecoder.decode("28831"),
    @SerializedName("estadoNacimiento")
    var estadoNacimiento: String = StringDecoder.decode("28831"),
    @SerializedName("fechaNacimiento")
    var fechaNacimiento: String = StringDecoder.decode("28831"),
    @SerializedName("folioDex")
    var folioDex: String = StringDecoder.decode("28831"),
    @SerializedName("folioIdentifica")
    var folioIdentifica: String = StringDecoder.decode("28831"),
    @SerializedName("genero")
    var genero: String = StringDecoder.decode("28831"),
    @SerializedName("idCanal")
    var idCanal: String = StringDecoder.decode("28831"),
    @SerializedName("identificacion")
    var identificacion: String = StringDecoder.decode("28831"),
    @SerializedName("identificacionEscolar")
    var identificacionEscolar: String = StringDecoder.decode("28831"),
    @SerializedName("idPais")
    var idPais: String = StringDecoder.decode("28831"),
    @SerializedName("ip")
    var ip: String = StringDecoder.decode("28831"),
    @SerializedName("latitud")
    var latitud: String = StringDecoder.decode("28831"),
    @SerializedName("longitud")
    var longitud: String = StringDecoder.decode("28831"),
    @SerializedName("matriculaGob")
    var matriculaGob: String = StringDecoder.decode("28831"),
    @SerializedName("municipio")
    var municipio: String = StringDecoder.decode("28831"),
    @SerializedName("nickName")
    var nickName: String = StringDecoder.decode("28831"),
    @SerializedName("nombre")
    var nombre: String = StringDecoder.decode("28831"),
    @SerializedName("numeroTelefono")
    var numeroTelefono: String = StringDecoder.decode("28831"),
    @SerializedName("numExterior")
    var numExterior: String = StringDecoder.decode("28831"),
    @SerializedName("numInterior")
    var numInterior: String = StringDecoder.decode("28831"),
    @SerializedName("rfc")
    var rfc: String = StringDecoder.decode("28831"),
    @SerializedName("segundoNombre")
    var segundoNombre: String = StringDecoder.decode("28831"),
    @SerializedName("solicitudApertura")
    var solicitudApertura: String = StringDecoder.decode("28831"),
    @SerializedName("terminosCondiciones")
    var terminosCondiciones: String = StringDecoder.decode("28831"),
    @SerializedName("programa")
    var programa: String = StringDecoder.decode("28831"),
    @SerializedName("subPrograma")
    var subPrograma: String = StringDecoder.decode("28831"),
    @SerializedName("otp")
    var otp: String = StringDecoder.decode("28831")
)
