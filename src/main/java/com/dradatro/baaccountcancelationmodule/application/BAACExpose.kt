package com.dradatro.baaccountcancelationmodule.application

import android.content.Context

import com.dradatro.baaccountcancelationmodule.BAAccountCancellationActivity

object BAACExpose {
    /**
     * Delegates to BAAccountCancellationActivity.expose using the caller's context.
     */
    fun starrAccountCancellation(context: Context){
        BAAccountCancellationActivity.expose(context)
    }
}
