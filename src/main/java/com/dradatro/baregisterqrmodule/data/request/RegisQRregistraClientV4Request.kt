/*
 * Collects a person's name, contact, identity, address, birth, program, device IP, coordinates,
 * ciphered password and SMS code into one object whose JSON keys come from the Gson SerializedName
 * annotations. Each default value is read from shared global state when the constructor runs,
 * mainly Utils.info, BACUDistanceValidatorV2 and BACUDataDeviceManager. Any field not passed
 * explicitly takes that default. So Utils.info and both coordinates must be set before an instance
 * is built with defaults. Changing that state later affects only new instances, not ones already
 * built.
 */
package com.dradatro.baregisterqrmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated in parameter order on each construction. The first `!!` that meets a null
 * Utils.info, latit or longit throws NullPointerException, so no object is created. Only nickName,
 * numTel, email and the four name parts are trimmed, so a value such as " Ana " becomes "Ana" in
 * those fields but stays as read everywhere else. nickName and nombre both default to
 * datosPersonales.nombre. apOtro, rfc and folioDex all default to the same StringDecoder.decode
 * call. contrasenia and otp are the only nullable fields and copy Utils.cipheredPassword and
 * Utils.codSMS as they are. The Kotlin names numTel, countryCode and chanelId serialize as
 * numeroTelefono, idPais and idCanal.
 */
data class RegisQRregistraClientV4Request(@SerializedName("nickName") val nickName: String = Utils.info!!.datosPersonales.nombre.trim(),
                                          @SerializedName("numeroTelefono") val numTel: String = Utils.info!!.datosContacto.numeroTelefono.trim(),
                                          @SerializedName("email") val email: String = Utils.info!!.datosContacto.correo.trim(),
                                          @SerializedName("contrasenia") val contrasenia: String? = Utils.cipheredPassword,
                                          @SerializedName("nombre") val nombre: String = Utils.info!!.datosPersonales.nombre.trim(),
                                          @SerializedName("segundoNombre") val segundoNombre: String = Utils.info!!.datosPersonales.segundoNombre.trim(),
                                          @SerializedName("apPaterno") val apPaterno: String = Utils.info!!.datosPersonales.apPaterno.trim(),
                                          @SerializedName("apMaterno") val apMaterno: String = Utils.info!!.datosPersonales.apMaterno.trim(),
                                          @SerializedName("apOtro") val apOtro: String = StringDecoder.decode("30178"),
                                          @SerializedName("fechaNacimiento") val fechaNacimiento: String = Utils.info!!.datosPersonales.fechaNacimiento,
                                          @SerializedName("genero") val genero: String = Utils.info!!.datosPersonales.genero,
                                          @SerializedName("rfc") val rfc: String = StringDecoder.decode("30178"),
                                          @SerializedName("curp") val curp: String = Utils.info!!.datosPersonales.curp,
                                          @SerializedName("identificacion") val identificacion: Int = Utils.info!!.datosPersonales.identificacion,
                                          @SerializedName("folioIdentifica") val folioIdentifica: String = Utils.info!!.datosPersonales.folioIdentifica,
                                          @SerializedName("calle") val calle: String = Utils.info!!.domicilio.calle,
                                          @SerializedName("numInterior") val numInterior: String = Utils.info!!.domicilio.numInt,
                                          @SerializedName("numExterior") val numExterior: String = Utils.info!!.domicilio.numExt,
                                          @SerializedName("codigoPostal") val codigoPostal: String = Utils.info!!.domicilio.codigoPostal,
                                          @SerializedName("colonia") val colonia: String = Utils.info!!.domicilio.colonia,
                                          @SerializedName("municipio") val municipio: String = Utils.info!!.domicilio.municipio,
                                          @SerializedName("estado") val estado: String = Utils.info!!.domicilio.estado,
                                          @SerializedName("idPais") val countryCode: Int = 1,
                                          @SerializedName("idCanal") val chanelId: Int = BACUCommons.CHANNEL_ID,
                                          @SerializedName("matriculaGob") val matriculaGob: String = Utils.info!!.datosPersonales.matricula,
                                          @SerializedName("estadoNacimiento") val estadoNacimiento: String = Utils.info!!.datosPersonales.estadoNacimiento,
                                          @SerializedName("ip") val ip: String = BACUDataDeviceManager.getIpDevice(),
                                          @SerializedName("folioDex") val folioDex: String = StringDecoder.decode("30178"),
                                          @SerializedName("identificacionEscolar") val identificacionEscolar: Int = 1,
                                          @SerializedName("latitud") val latitud: String = BACUDistanceValidatorV2.latit!!.toString(),
                                          @SerializedName("longitud") val longitud: String = BACUDistanceValidatorV2.longit!!.toString(),
                                          @SerializedName("programa") val programa: String = Utils.info!!.datosPersonales.programa,
                                          @SerializedName("subPrograma") val subPrograma: String = Utils.info!!.datosPersonales.subprograma,
                                          @SerializedName("otp") val otp: String? = Utils.codSMS,
)
