/*
 * Builds the account-consult request body, filled from the same security-store keys and constants
 * as the block request. Every field is private, so callers cannot read or change them after
 * construction. Gson still serializes the fields by reflection under their @SerializedName keys.
 */
package com.dradatro.unblockmodule.model.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Values passed to the constructor override the stored defaults. Omitting them triggers the
 * security-store reads, and a null or non-String stored value makes the cast throw.
 */
data class BAMConsultAccountResquest (
    @SerializedName("idPais") private var country : Int = 1,
    @SerializedName("matricula") private var enrollment : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") private var channelId : Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion") private var sessionCode : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") private var phone : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
