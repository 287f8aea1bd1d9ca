/*
 * Immutable request holding codigoSesion, idCanal, idTienda, a latitud/longitud point and an
 * integer radio.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.request

data class BAFERequest (
    val codigoSesion : String,
    val idCanal : Int,
    val idTienda : Int,
    val latitud : Double,
    val longitud : Double,
    val radio : Int
)
