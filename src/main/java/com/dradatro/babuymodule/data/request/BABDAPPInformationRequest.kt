/*
 * Holds the request body sent with a scanned QR code, serialized by Gson under the annotated field
 * names. Callers supply only the QR code. Phone number, session code and enrollment default to
 * values read from the encrypted security store, country id defaults to 1, and channel id comes
 * from the common constants.
 */
package com.dradatro.babuymodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * The defaults are read again each time an instance is built without those arguments. Phone number
 * and session code use "as String", which throws unless the stored value is a String. Enrollment
 * uses toString() instead.
 */
data class BABDAPPInformationRequest(
    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idPais")
    val countryId: Int = 1,
    @SerializedName("idCanal")
    val chanelId: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("codigoQR")
    val QRCode: String,
    @SerializedName("matricula")
    val enrollment: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString()
)
