package com.dradatro.baloginmodule.data.domain

/**
 * Defaults allow building field by field; only tipoSistemaOperativo starts non-empty, as "Android".
 */
data class BALRequest(
     var password: String = "",
     var device_name: String = "",
     var venturesId: String = "",
     var codeType: String = "",
     var ipDevice: String = "",
     var macAddressDevice: String = "",
     var modelDevice: String = "",
     var versionDevice: String = "",
     var usuario: String = "",
     var versionName: String = "",
     var versionCode: String = "",
     var tipoSistemaOperativo: String = "Android",
     var segundaPassword: String = "",
     var latitude: String = "",
     var longitude: String = ""
)
