/*
 * Plain mutable holder for six request values, with no validation.
 */
package com.dradatro.babuymodule.data.domain.request

class BABStaticRequest(
    var idCanal : Int,
    var codigoSesion : String,
    var idPais : Int,
    var matricula: String,
    var codigoQR : String,
    var numeroTelefono : String
)
