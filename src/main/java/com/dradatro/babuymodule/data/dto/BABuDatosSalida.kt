package com.dradatro.babuymodule.data.dto

/**
 * Holds the BAStore of this dto package, whose fields are those of each branch in the response.
 */
data class BABuDatosSalida(
    val sucursales: List<BAStore>
)
