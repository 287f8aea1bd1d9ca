/*
 * Request body carrying a session code, channel and country ids, and a person's identity, address
 * and contact data plus a tutor phone number. Gson maps each Kotlin property to the JSON key named
 * in its @SerializedName, so renaming a property keeps the wire format, but editing an annotation
 * string changes it.
 */
package com.dradatro.batutordata.data.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var, so all values are required at construction; idChannel and
 * idCountry are Int, while everything else is String.
 */
data class BATDRequestTutorData(
    @SerializedName("codigoSesion")
    var codeSession: String,
    @SerializedName("numeroTelefono")
    var phoneNumber: String,
    @SerializedName("idCanal")
    var idChannel: Int,
    @SerializedName("idPais")
    var idCountry: Int,
    @SerializedName("matricula")
    var enrollment: String,
    @SerializedName("apPaterno")
    var apFather: String,
    @SerializedName("apMaterno")
    var apMother: String,
    @SerializedName("calle")
    var street: String,
    @SerializedName("codigoPostal")
    var zipCode: String,
    @SerializedName("colonia")
    var colony: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("entidadNacimiento")
    var entityBirth: String,
    @SerializedName("estado")
    var state: String,
    @SerializedName("fechaNacimiento")
    var birthday: String,
    @SerializedName("genero")
    var gener: String,
    @SerializedName("municipio")
    var municipy: String,
    @SerializedName("nombre")
    var name: String,
    @SerializedName("numExterior")
    var noExt: String,
    @SerializedName("numInterior")
    var noInt: String,
    @SerializedName("numeroTelefonoTutor")
    var phoneNumberTutor: String,
    @SerializedName("segundoNombre")
    var secondName: String,
)
