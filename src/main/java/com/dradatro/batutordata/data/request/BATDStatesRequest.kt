/*
 * Request body for the states lookup whose defaults are evaluated each time an instance is built.
 */
package com.dradatro.batutordata.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Because getStates calls this constructor with no arguments, the MATRICULA and NUMERO_TELEFONO
 * values are read again from BACUAppInit's security store on each call.
 */
data class BATDStatesRequest(
    val idCanal: String = BACUCommons.CHANNEL_ID.toString(),
    val idPais: String = "1",
    val matricula: String = BACUAppInit.getBACUSecurity().getData(
        key = BACUKeysSecurity.MATRICULA.name, type = BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        key = BACUKeysSecurity.NUMERO_TELEFONO.name, type = BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString()
)
