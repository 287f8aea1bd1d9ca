/*
 * Consult-account request with the same five JSON keys and defaults as the block request. Every
 * property is private, so Kotlin callers can only set values through constructor arguments, while
 * Gson still writes the fields because it reads them by reflection.
 */
package com.dradatro.unblockmodule.model.manageaccount

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Each omitted argument triggers a fresh security-store read, and the casts throw if a stored
 * value is missing.
 */
data class BAMConsultAccountResquest(
    @SerializedName("idPais")  private var country: Int =1,
    @SerializedName("matricula")  private var enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal")  private var channelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion")  private var sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono")  private var phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

    )
