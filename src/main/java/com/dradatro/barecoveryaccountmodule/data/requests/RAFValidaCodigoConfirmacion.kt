/*
 * Immutable request holding six values; idPais and tipoConsumo are Int, and the other four are
 * String.
 */
package com.dradatro.barecoveryaccountmodule.data.requests

data class RAFValidaCodigoConfirmacion(
    val numeroTelefono:String,
    val idPais:Int,
    val codigoConfirmacion:String,
    val idCanal:String,
    val matricula:String,
    val tipoConsumo: Int

)
