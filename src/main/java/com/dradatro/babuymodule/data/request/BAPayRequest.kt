/*
 * Carries the fields of a QR payment: country, channel, session code, phone number, QR code,
 * password, agent, subsidiary, coordinates and a token. Most fields get defaults computed when an
 * instance is built, so callers normally pass only contrasenia, latitud and longitud. equals and
 * hashCode are written out by hand over all eleven properties.
 */
package com.dradatro.babuymodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Session code and phone number come from BACUAppInit security storage, and codigoQR from
 * Utils.getCodeQR(), at construction time, so a request built before those values are stored keeps
 * whatever they held then.
 */
internal data class BAPayRequest (
    var idPais                              : String   = b7dbf1efa.d72b4fa1e("16205"),
    var idCanal                             : String   = BACUCommons.getCHANNEL_ID().toString(),
    var codigoSesion                        : String   = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var numeroTelefono                      : String   = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var codigoQR                            : String   = Utils.getCodeQR(),
    var contrasenia                         : String,
    var idAgente                            : String   = b7dbf1efa.d72b4fa1e("16206"),
    var subsidiaria                         : String   = b7dbf1efa.d72b4fa1e("16207"),
    var latitud                             : String,
    var longitud                            : String,
    var tokenP                              : String   = b7dbf1efa.d72b4fa1e("16208")
){

    /**
     * Equal only when all eleven properties match, checked in declaration order; the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BAPayRequest) return false

        if (idPais != other.idPais) return false
        if (idCanal != other.idCanal) return false
        if (codigoSesion != other.codigoSesion) return false
        if (numeroTelefono != other.numeroTelefono) return false
        if (codigoQR != other.codigoQR) return false
        if (contrasenia != other.contrasenia) return false
        if (idAgente != other.idAgente) return false
        if (subsidiaria != other.subsidiaria) return false
        if (latitud != other.latitud) return false
        if (longitud != other.longitud) return false
        if (tokenP != other.tokenP) return false

        return true
    }

    /**
     * Folds each hash as result = 31 * result + next, in the same order equals uses, so equal
     * requests hash alike; since every property is var, changing one after storing the request in
     * a hash-based collection makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = idPais.hashCode()
        result = 31 * result + idCanal.hashCode()
        result = 31 * result + codigoSesion.hashCode()
        result = 31 * result + numeroTelefono.hashCode()
        result = 31 * result + codigoQR.hashCode()
        result = 31 * result + contrasenia.hashCode()
        result = 31 * result + idAgente.hashCode()
        result = 31 * result + subsidiaria.hashCode()
        result = 31 * result + latitud.hashCode()
        result = 31 * result + longitud.hashCode()
        result = 31 * result + tokenP.hashCode()
        return result
    }
}
