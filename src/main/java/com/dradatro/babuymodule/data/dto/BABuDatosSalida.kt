package com.dradatro.babuymodule.data.dto

import com.dradatro.babuymodule.data.model.BAStore

/**
 * Holds the BAStore from the model package, not the dto one beside it.
 */
data class BABuDatosSalida(
    val sucursales: List<BAStore>
)
