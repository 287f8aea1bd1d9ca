/*
 * Immutable data class of six values; equality and hashCode compare every field.
 */
package com.dradatro.babuymodule.data.model

data class BAStore(
    val id: Int,
    val icon: Int,
    val cadena: String,
    val acctionCompra: String,
    val idTienda: Int,
    val establecimiento: String,
)
