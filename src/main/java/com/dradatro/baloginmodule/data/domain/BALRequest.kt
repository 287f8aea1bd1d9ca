package com.dradatro.baloginmodule.data.domain

/**
 * Defaults allow building field by field; only dominio starts non-empty, as "Android".
 */
data class BALRequest(
     var contrasenia: String = "",
     var equipo: String = "",
     var idCanal: String = "",
     var idPais: String = "",
     var ip: String = "",
     var mac: String = "",
     var modeloDispositivo: String = "",
     var sistemaOperativo: String = "",
     var usuario: String = "",
     var versionAplicacion: String = "",
     var versionSO: String = "",
     var dominio: String = "Android"
)
