/*
 * Builds the Gson body for an SMS one-time code request. Each field's JSON key comes from its
 * SerializedName. Two member functions fill it from shared state in Utils: one uses the Utils.info
 * record, the other uses Utils' FromShared properties. Both keep the default channel and country.
 */
package com.dradatro.baregisterqrmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * numTel, tipoConsumo and the name, email and matricula fields all default to the decoding of the
 * same key. countryCode decodes a different key.
 */
data class RegisQRgenerateSMSRequest(

    @SerializedName("numeroTelefono")
    val numTel:String = StringDecoder.decode("30125"),
    @SerializedName("idPais")
    val countryCode: String = StringDecoder.decode("30126"),
    @SerializedName("idCanal")
    val chanelId: String = BACUCommons.CHANNEL_ID.toString(),
    @SerializedName("tipoConsumo")
    val tipoConsumo:String = StringDecoder.decode("30125"),
    @SerializedName("nombre")
    val nombre:String = StringDecoder.decode("30125"),
    @SerializedName("segundoNombre")
    val segundoNombre:String = StringDecoder.decode("30125"),
    @SerializedName("apPaterno")
    val apPaterno:String = StringDecoder.decode("30125"),
    @SerializedName("apMaterno")
    val apMaterno:String = StringDecoder.decode("30125"),
    @SerializedName("email")
    val email:String = StringDecoder.decode("30125"),
    @SerializedName("matricula")
    val matricula:String = StringDecoder.decode("30125")

)

    {

        /**
         * Ignores the receiver's fields and returns a new instance. Each Utils.info!! throws
         * NullPointerException if Utils.info is null, so Utils.info must be loaded before this is
         * called.
         */
        fun getOTPNormalRequest(tipoConsumo: String) = RegisQRgenerateSMSRequest(
            numTel = Utils.info!!.datosContacto.numeroTelefono,
            tipoConsumo = tipoConsumo,
            nombre = Utils.info!!.datosPersonales.nombre,
            segundoNombre = Utils.info!!.datosPersonales.segundoNombre,
            apPaterno = Utils.info!!.datosPersonales.apPaterno,
            apMaterno = Utils.info!!.datosPersonales.apMaterno,
            email = Utils.info!!.datosContacto.correo,
            matricula = Utils.info!!.datosPersonales.matricula
        )

        /**
         * Has the same shape as getOTPNormalRequest, but takes phone, names, email and matricula
         * from Utils' FromShared properties, so it never touches Utils.info.
         */
        fun getOTPLoginRequest(tipoConsumo: String) = RegisQRgenerateSMSRequest(
            numTel = Utils.phoneFromShared,
            tipoConsumo = tipoConsumo,
            nombre = Utils.nombreFromShared,
            segundoNombre = Utils.segundoNombFromShared,
            apPaterno = Utils.apellidoPatFromShared,
            apMaterno = Utils.apellidoMatFromShared,
            email = Utils.correoFromShared,
            matricula = Utils.matriculaFromShared
        )

    }
