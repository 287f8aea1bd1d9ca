/*
 * Builds a Gson request body of tutor and user data in which every property defaults to a value
 * read when the object is constructed. Session code, phone number and enrollment come from
 * BACUAppInit's security store as STRING_OBJECT values turned into text with toString. The channel
 * comes from BACUCommons.CHANNEL_ID, and the country is fixed at 1. Personal fields come from
 * Utils.userData; the surnames and given names are uppercased with the default locale, and a null
 * value falls back to a decoded constant (noInt falls back to "0"). Each SerializedName sets the
 * JSON key, and toString, equals and hashCode are written by hand over the same 21 properties.
 */
package com.dradatro.batutordata.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batutordata.utils.Utils
import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Defaults run only for arguments the caller omits, and they read the store and userData at that
 * moment, so later changes there do not reach an existing instance. Because copy() defaults to the
 * current property values, it does not re-read them either. idChannel parses CHANNEL_ID's text
 * with toInt, which throws NumberFormatException if that text is not an integer.
 */
data class BATDRequestTutorData (
    @SerializedName("codigoSesion") var codeSession: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("numeroTelefono") var phoneNumber: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("idCanal") var idChannel: Int = BACUCommons.CHANNEL_ID.toString().toInt(),
    @SerializedName("idPais") var idCountry: Int = 1,
    @SerializedName("matricula") var enrollment: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("apPaterno") var apFather: String = Utils.userData.apFather?.uppercase(Locale.getDefault()) ?: StringDecoder.decode("35423"),
    @SerializedName("apMaterno") var apMother: String = Utils.userData.apMother?.uppercase(Locale.getDefault()) ?: StringDecoder.decode("35423"),
    @SerializedName("calle")  var street: String = Utils.userData.street ?: StringDecoder.decode("35423"),
    @SerializedName("codigoPostal") var zipCode: String = Utils.userData.zipCode ?: StringDecoder.decode("35423"),
    @SerializedName("colonia") var colony: String = Utils.userData.colony ?: StringDecoder.decode("35423"),
    @SerializedName("email") var email: String = Utils.userData.email ?: StringDecoder.decode("35423"),
    @SerializedName("entidadNacimiento") var entityBirth: String = Utils.userData.entityBirth ?: StringDecoder.decode("35423"),
    @SerializedName("estado") var state: String = Utils.userData.state ?: StringDecoder.decode("35423"),
    @SerializedName("fechaNacimiento") var birthday: String = Utils.userData.birthday ?: StringDecoder.decode("35423"),
    @SerializedName("genero") var gener: String = Utils.userData.gener ?: StringDecoder.decode("35423"),
    @SerializedName("municipio") var municipy: String = Utils.userData.municipy ?: StringDecoder.decode("35423"),
    @SerializedName("nombre") var name: String = Utils.userData.name?.uppercase(Locale.getDefault()) ?: StringDecoder.decode("35423"),
    @SerializedName("numExterior") var noExt: String = Utils.userData.noExt ?: StringDecoder.decode("35423"),
    @SerializedName("numInterior") var noInt: String = Utils.userData.noInt ?: "0",
    @SerializedName("numeroTelefonoTutor") var phoneNumberTutor: String = Utils.userData.phoneNumberTutor ?: StringDecoder.decode("35423"),
    @SerializedName("segundoNombre") var secondName: String = Utils.userData.secondName?.uppercase(Locale.getDefault()) ?: StringDecoder.decode("35423")
) {
    // Joins decoded label fragments with every property in declaration order, so the result holds
    // all 21 values, personal data included, with nothing escaped.
    override fun toString(): String {
        return StringDecoder.decode("35462") + codeSession + StringDecoder.decode("35463") + phoneNumber +
                StringDecoder.decode("35464") + idChannel + StringDecoder.decode("35465") + idCountry +
                StringDecoder.decode("35466") + enrollment + StringDecoder.decode("35467") + apFather +
                StringDecoder.decode("35468") + apMother + StringDecoder.decode("35469") + street +
                StringDecoder.decode("35470") + zipCode + StringDecoder.decode("35471") + colony +
                StringDecoder.decode("35472") + email + StringDecoder.decode("35473") + entityBirth +
                StringDecoder.decode("35474") + state + StringDecoder.decode("35475") + birthday +
                StringDecoder.decode("35476") + gener + StringDecoder.decode("35477") + municipy +
                StringDecoder.decode("35478") + name + StringDecoder.decode("35479") + noExt +
                StringDecoder.decode("35480") + noInt + StringDecoder.decode("35481") + phoneNumberTutor +
                StringDecoder.decode("35482") + secondName + StringDecoder.decode("35483")
    }

    // Checks the same 21 properties that hashCode uses, so equal objects always get equal hashes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is a final data class, so only another BATDRequestTutorData can get past this
        // check.
        if (other !is BATDRequestTutorData) return false

        // Each check returns at the first differing property, and String != uses equals, so
        // contents are compared rather than references.
        if (codeSession != other.codeSession) return false
        if (phoneNumber != other.phoneNumber) return false
        if (idChannel != other.idChannel) return false
        if (idCountry != other.idCountry) return false
        if (enrollment != other.enrollment) return false
        if (apFather != other.apFather) return false
        if (apMother != other.apMother) return false
        if (street != other.street) return false
        if (zipCode != other.zipCode) return false
        if (colony != other.colony) return false
        if (email != other.email) return false
        if (entityBirth != other.entityBirth) return false
        if (state != other.state) return false
        if (birthday != other.birthday) return false
        if (gener != other.gener) return false
        if (municipy != other.municipy) return false
        if (name != other.name) return false
        if (noExt != other.noExt) return false
        if (noInt != other.noInt) return false
        if (phoneNumberTutor != other.phoneNumberTutor) return false
        if (secondName != other.secondName) return false

        // Reached only when all 21 properties match.
        return true
    }

    // Uses the usual 31-multiplier chain in declaration order, so swapping the values of two
    // fields changes the hash. For example, if codeSession hashes to 2 and phoneNumber to 3, the
    // result is 31*2+3 = 65, and an idChannel of 4 then gives 31*65+4 = 2019.
    override fun hashCode(): Int {
        var result = codeSession.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        // An Int is added directly because its hash is its own value; Int overflow wraps around
        // silently, which is harmless for a hash.
        result = 31 * result + idChannel
        result = 31 * result + idCountry
        result = 31 * result + enrollment.hashCode()
        result = 31 * result + apFather.hashCode()
        result = 31 * result + apMother.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + colony.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + entityBirth.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + birthday.hashCode()
        result = 31 * result + gener.hashCode()
        result = 31 * result + municipy.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + noExt.hashCode()
        // noInt defaults to "0" rather than the decoded constant, so an object built with a
        // missing noInt hashes differently from one whose other address fields are missing.
        result = 31 * result + noInt.hashCode()
        result = 31 * result + phoneNumberTutor.hashCode()
        result = 31 * result + secondName.hashCode()
        // The order of the fields must stay the same as in equals and the constructor, or
        // instances hashed before and after a change will not match.
        return result
    }
}
