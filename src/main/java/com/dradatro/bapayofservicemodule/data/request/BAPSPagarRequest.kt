package com.dradatro.bapayofservicemodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import com.google.gson.annotations.SerializedName
import java.util.UUID

// Defaults are taken from the stored session, the device and the currently selected service
data class BAPSPagarRequest (
    @SerializedName("idPais") val idPais: Int = 1,
    @SerializedName("idCanal") val idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("numeroTelefono")
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("codigoSesion")
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("latitud") val latitud: String = BACUDistanceValidatorV2.latit.toString(),
    @SerializedName("longitud") val longitud: String = BACUDistanceValidatorV2.longit.toString(),
    @SerializedName("idEmisor") val idEmisor: Int = BAPSUtils.selectedService.id.toInt(),
    @SerializedName("referencia") val referencia: String = StringDecoder
        .decode("26196"),
    @SerializedName("nombreOperador") val nombreOperador: String =BAPSUtils.selectedService.nombre ,
    @SerializedName("ip") val ip: String = BACUDataDeviceManager.getIpDevice(),
    @SerializedName("mac") val mac: String = BACUDataDeviceManager.getMacAddressDevice(),
    @SerializedName("equipo") val equipo: String = BACUDataDeviceManager.getIdDevice(),
    @SerializedName("dominio") val dominio: String = StringDecoder
        .decode("26197"),
    @SerializedName("correoOpcional") val correoOpcional: String =StringDecoder
        .decode("26196"),
    @SerializedName("idUnico") val idUnico: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico") val idClienteUnico: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.UNIQUE_CLIENT.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("tokenOperacion") val tokenOperacion: String =StringDecoder
        .decode("26196"),
    @SerializedName("matricula") val matricula: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    @SerializedName("comisionEmisor") val comisionEmisor: String = BAPSUtils.respuestaValida.datosValida.comisionEmisor,
    @SerializedName("iva") val iva: String = BAPSUtils.respuestaValida.datosValida.iva,
    @SerializedName("comisionCliente") val comisionCliente: String = BAPSUtils.respuestaValida.datosValida.comisionCliente,
    @SerializedName("idContrato") val idContrato: Int = BAPSUtils.respuestaValida.datosValida.idContrato,
    @SerializedName("retencion") val retencion: Boolean = BAPSUtils.respuestaValida.datosValida.retencion,
    @SerializedName("cuentaConcentradora") val cuentaConcentradora: String = BAPSUtils.respuestaValida.datosValida.cuentaConcentradora,
    @SerializedName("cuentaComision") val cuentaComision: String = BAPSUtils.respuestaValida.datosValida.cuentaComision,
    @SerializedName("impuesto") val impuesto: String = BAPSUtils.respuestaValida.datosValida.adicional.impuesto ?: StringDecoder
        .decode("26196"),
    @SerializedName("cliente") val cliente: String = BAPSUtils.respuestaValida.datosValida.adicional.cliente,
    @SerializedName("telefono") val telefono: String = BAPSUtils.respuestaValida.datosValida.adicional.telefono,
    @SerializedName("contrato") val contrato: String = BAPSUtils.respuestaValida.datosValida.adicional.contrato ?: StringDecoder
        .decode("26196"),
    @SerializedName("saldo") val saldo: String = BAPSUtils.amountSelected.parteEntera + StringDecoder
        .decode("26201") + BAPSUtils.amountSelected.parteDecimal,
    @SerializedName("cuenta") val cuenta: String? = BAPSUtils.respuestaValida.datosValida.adicional.cuenta ?: StringDecoder
        .decode("26196"),
    @SerializedName("ivaEmisor") val ivaEmisor: String = BAPSUtils.respuestaValida.datosValida.adicional.ivaEmisor,
    @SerializedName("sufijo") val sufijo: String = BAPSUtils.respuestaValida.datosValida.adicional.sufijo ?: StringDecoder
        .decode("26196"),
    @SerializedName("ivaComisionCliente") val ivaComisionCliente: String = BAPSUtils.respuestaValida.datosValida.adicional.ivaComisionCliente,
    @SerializedName("tarjetaClienteBAZ") val tarjetaClienteBAZ: String = BAPSUtils.respuestaValida.datosValida.adicional.tarjetaClienteBAZ,
    @SerializedName("numPagosTarjetaBAZ") val numPagosTarjetaBAZ: String = BAPSUtils.respuestaValida.datosValida.adicional.numPagosTarjetaBAZ,
    @SerializedName("nombreEmisorTicket") val nombreEmisorTicket: String = BAPSUtils.respuestaValida.datosValida.adicional.nombreEmisorTicket ?: StringDecoder
        .decode("26196"),
    @SerializedName("timeOut") val timeOut: String = BAPSUtils.respuestaValida.datosValida.adicional.timeOut,
    @SerializedName("emisorEnLinea") val emisorEnLinea: String = BAPSUtils.respuestaValida.datosValida.adicional.emisorEnLinea,
    @SerializedName("emisorSinReverso") val emisorSinReverso: String = BAPSUtils.respuestaValida.datosValida.adicional.emisorSinReverso,
    @SerializedName("idConsulta") val idConsulta: String = BAPSUtils.respuestaValida.datosValida.adicional.datosEmisor?.idConsulta ?: StringDecoder
        .decode("26196")
)
