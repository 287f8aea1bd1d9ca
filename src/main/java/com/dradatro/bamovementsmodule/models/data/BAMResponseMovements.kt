/*
 * Holds the movement list, which stays null unless parsing supplies movimientos.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAMResponseMovements(
    var movimientos: List<BAMMovimiento>? = null
)
