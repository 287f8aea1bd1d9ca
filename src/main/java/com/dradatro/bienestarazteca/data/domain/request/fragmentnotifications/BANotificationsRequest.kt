/*
 * Builds a read-only notifications query body whose JSON keys come from SerializedName, filling
 * omitted fields from the channel config or encrypted preferences.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * As a plain class it lacks generated equals and copy, defaults are read per construction, and
 * missing stored values make the String casts throw.
 */
class BANotificationsRequest(
	@SerializedName("idCanal") val chanelId: Int = AppConfig.channelId,
	@SerializedName("idPais") val country: String = "1",
	@SerializedName("matricula") val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
	@SerializedName("numeroTelefono") val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
	@SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
