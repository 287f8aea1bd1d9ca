/*
 * Immutable store record with value equality; latitud and longitud are strings, so numeric use
 * requires parsing.
 */
package com.dradatro.babuymodule.data.dto

data class BAStore(
    val direccion: String,
    val idSucursal: Int,
    val idTienda: Int,
    val idTipoTienda: Int,
    val latitud: String,
    val longitud: String,
    val operaciones: String,
    val sucursal: String,
    val tienda: String,
    val tipoTienda: String
)
