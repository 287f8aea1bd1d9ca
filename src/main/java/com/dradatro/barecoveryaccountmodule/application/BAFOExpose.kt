/*
 * Offers a single call that hands the given context to BARecoveryAccountActivity.expose.
 */
package com.dradatro.barecoveryaccountmodule.application

import android.content.Context

import com.dradatro.barecoveryaccountmodule.ui.BARecoveryAccountActivity

object BAFOExpose {

    fun startRecoverAccount(context: Context) {

        BARecoveryAccountActivity.expose(context)
    }
}
