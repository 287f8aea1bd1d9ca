/*
 * Assembles a request carrying the signed-in user's name parts, phone and email, each read from
 * the encrypted security store when the object is created. It adds a fixed consumption type, the
 * channel constant and country 1. @SerializedName pins the JSON keys, so chanelId and countryId
 * are written as idCanal and idPais whatever the Kotlin names.
 */
package com.dradatro.bamobileservicesmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Every stored field goes through toString() rather than a cast, so construction does not fail on
 * an unexpected type, but a null from getData would be sent as the text "null". tipoConsumo is
 * decoded from its encoded literal on every construction, and callers can override any field by
 * passing it explicitly.
 */
data class BAMSGetCodeRequest(

    /****
     * Nombre de usuario
     ****/
    @SerializedName("nombre")
    val nombre: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.FIRST_NAME_USER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    /****
     * Segundo nombre de usuario
     ****/

    @SerializedName("segundoNombre")
    val segundoNombre: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.SECOND_NAME_USER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    /****
     * Apellido paterno
     ****/
    @SerializedName("apPaterno")
    val apPaterno: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.AP_PATERNO_USER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    /****
     * Apellido materno
     ****/
    @SerializedName("apMaterno")
    val apMaterno: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.AP_MATERNO_USER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    /****
     * Numero de telefono
     ****/
    @SerializedName("numeroTelefono")
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),

    /****
     * Direccion de correo electronic
     ****/
    @SerializedName("email")
    val email: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.EMAIL_USER.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),

    /****
     * tipo de consumo
     ****/
    @SerializedName("tipoConsumo")
    val tipoConsumo: String = StringDecoder.decode("24280"),

    /****
     * Id del canal
     ****/
    @SerializedName("idCanal")
    val chanelId: Int = BACUCommons.CHANNEL_ID,

    /****
     * Id del país
     ****/
    @SerializedName("idPais")
    val countryId: Int = 1
)
