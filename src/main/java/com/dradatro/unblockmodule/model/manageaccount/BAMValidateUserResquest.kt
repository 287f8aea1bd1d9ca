/*
 * Builds the request body for the user-data validation service, which Gson serializes under the
 * Spanish keys given by each @SerializedName. Most fields default to values read from the
 * BACUAppInit security store through getData with STRING_OBJECT, then cast to String. Each default
 * is evaluated on every construction, and only for arguments the caller leaves out.
 */
package com.dradatro.unblockmodule.model.manageaccount

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * A no-argument call reads seven store entries, and the unchecked cast throws if any comes back
 * null or not a String. Passing such a field explicitly skips its read, while country stays 1,
 * channelId comes from AppConfig and curp stays empty unless given.
 */
data class BAMValidateUserResquest(
    @SerializedName("idPais")
    var country:Int = 1,

    @SerializedName("matricula")
    var enrollment:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idCanal")
    var channelId: Int = AppConfig.channelId,

    @SerializedName("codigoSesion")
    var sessionCode: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("numeroTelefono")
    var phone:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("curp")
    var curp:String = "",

    @SerializedName("nombre")
    var nombre:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("segundoNombre")
    var segundoNombre:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("apPaterno")
    var apPaterno:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("apMaterno")
    var apMaterno:String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
