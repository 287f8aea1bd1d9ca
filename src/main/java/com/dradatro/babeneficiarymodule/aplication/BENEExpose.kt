/*
 * Gives other modules a single call that opens the beneficiary screen through
 * BeneficiaryActivity.expose.
 */
package com.dradatro.babeneficiarymodule.aplication

import android.content.Context

import com.dradatro.babeneficiarymodule.BeneficiaryActivity

object BENEExpose {
    /**
     * Expose for start view BeneficiaryUX
     */
    fun StartBeneficiaryUX(context: Context) {
        BeneficiaryActivity.expose(context)
    }
}
