/*
 * Offers two overloads that hand off to ContractActivity.expose, one with a caller-supplied result
 * launcher and one without.
 */
package com.dradatro.bacontractmodule.application

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.dradatro.ContractActivity

object ContractExpose {
    /**
     * Passes the caller's launcher through unchanged to expose.
     */
    fun startContractX(context: Context, data: ActivityResultLauncher<Intent>) {
        ContractActivity.expose(context, data)
    }

    fun startContractX(context: Context) {
        ContractActivity.expose(context)
    }
}
