/*
 * Builds the body of a request to delete one of the client's frequent numbers. The caller supplies
 * only the alias and the frequent number; every other field defaults to the channel constant,
 * country 1, or a value read from the encrypted security store when the object is created.
 */
package com.dradatro.bamobileservicesmodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Each omitted default calls getData again per instance, so values reflect the store at
 * construction time. The two as String casts throw if the stored value is null or not a String,
 * while matricula uses toString() instead.
 */
data class BAMSDeleteNumberRequest(
    /*****
     * Id Canal
     *****/
    val idCanal: Int =BACUCommons.CHANNEL_ID,
    /*****
     * Alias del numero frecuente
     *****/
    val aliasFrecuente: String,
    /*****
     * Codigo de sesion
     ****/
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    /*****
     * Id Pais
     *****/
    val idPais: Int = 1,
    /*****
     * Matricula
     *****/
    val matricula: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),

    /*****
     * Numero de telefono
     *****/
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    /*****
     * Numero frecuente del cliente
     *****/
    val numeroFrecuente: String
)
