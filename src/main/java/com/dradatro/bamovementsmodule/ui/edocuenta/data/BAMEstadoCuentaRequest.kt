/*
 * Immutable request where every field is a String, including idCanal and idPais, which
 * BAMConsultaPeriodoRequest types as Int.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class BAMEstadoCuentaRequest(
    val apMaternoTutor: String,
    val apPaternoTutor: String,
    val email: String,
    val idCanal: String,
    val idPais: String,
    val idTipoConsulta: String,
    val nombreTutor: String,
    val numeroTelefono: String,
    val periodo: String,
)
