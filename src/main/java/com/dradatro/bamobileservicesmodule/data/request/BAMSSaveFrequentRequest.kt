/*
 * Builds the request for saving a frequent entry. Session code, phone number and matricula default
 * to values read from the security store when the object is created. The channel comes from
 * BACUCommons, the country defaults to 1, and the caller supplies the alias and number. toString
 * joins decoded fragments with each field in declaration order.
 */
package com.dradatro.bamobileservicesmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

data class BAMSSaveFrequentRequest(
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    val idCanal: Int = BACUCommons.CHANNEL_ID,
    val idPais: Int = 1,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    val matricula: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    val aliasFrecuente: String,
    val numeroFrecuente: String
){
    override fun toString(): String {
        return StringDecoder.decode("24392") + codigoSesion +
                StringDecoder.decode("24393") + idCanal +
                StringDecoder.decode("24394") + idPais +
                StringDecoder.decode("24395") + numeroTelefono +
                StringDecoder.decode("24396") + matricula +
                StringDecoder.decode("24397") + aliasFrecuente +
                StringDecoder.decode("24398") + numeroFrecuente +
                StringDecoder.decode("24399")
    }
}
