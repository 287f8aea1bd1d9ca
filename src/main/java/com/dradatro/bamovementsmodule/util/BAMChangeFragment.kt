/*
 * Callback for moving to a voucher, given its list position.
 */
package com.dradatro.bamovementsmodule.util

import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher

interface BAMChangeFragment{
    fun onNavigateTo(position: Int, product: BAMResponseVoucher)
}
