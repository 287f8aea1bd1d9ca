/*
 * Immutable request of four String fields; unlike RAFValidaCodigoConfirmacion, idPais is a String
 * here.
 */
package com.dradatro.barecoveryaccountmodule.data.requests

data class RAFValidaDatosRequest(
    val idCanal:String,
    val idPais:String,
    val folio:String,
    val curp:String,
)
