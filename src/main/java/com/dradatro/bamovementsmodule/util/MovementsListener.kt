/*
 * Callback reporting which movement was picked and its list position.
 */
package com.dradatro.bamovementsmodule.util

import com.dradatro.bamovementsmodule.models.data.BAMMovimiento

interface MovementsListener  {
    fun onMovementsSelected(position: Int, product: BAMMovimiento)
}
