/*
 * Gives other modules one entry point that opens the account cancellation screen.
 */
package com.dradatro.baaccountcancelationmodule.application

import android.content.Context
import android.content.Intent

import com.dradatro.baaccountcancelationmodule.BAAccountCancellationActivity

object BAACExpose {
    /**
     * Starts BAAccountCancellationActivity from the caller's context.
     */
    fun starrAccountCancellation(context: Context){
        // FLAG_ACTIVITY_NEW_TASK lets this start succeed from a non-Activity context, such as an
        // application context.
        context.startActivity(Intent(context, BAAccountCancellationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
