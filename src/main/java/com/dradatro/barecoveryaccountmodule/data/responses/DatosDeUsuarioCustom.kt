/*
 * Holds four nullable String fields, so an instance can be built with any of them absent.
 */
package com.dradatro.barecoveryaccountmodule.data.responses

data class DatosDeUsuarioCustom(
    val nombre: String?,
    val segundoNombre: String?,
    val apellidoPaterno: String?,
    val apellidoMaterno: String?
)
