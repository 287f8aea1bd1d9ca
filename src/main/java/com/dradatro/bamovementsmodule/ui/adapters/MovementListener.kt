/*
 * Callback for a tap on a movement row, giving the row position and the movement.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import com.dradatro.bamovementsmodule.models.data.BAMMovimiento

interface MovementListener {
    fun OnMovementSelected(position: Int, product: BAMMovimiento)
}
