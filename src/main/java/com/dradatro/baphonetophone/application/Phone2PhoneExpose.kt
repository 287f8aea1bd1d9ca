/*
 * Gives callers one entry point that starts the phone-to-phone activity from any Context.
 */
package com.dradatro.baphonetophone.application

import android.content.Context
import android.content.Intent

import com.dradatro.baphonetophone.BAPhoneToPhoneMainActivity

object Phone2PhoneExpose {
    fun startPhone2PhoneExpose(context: Context) {
        val intent = Intent(context, BAPhoneToPhoneMainActivity::class.java)
        // Without FLAG_ACTIVITY_NEW_TASK, Android rejects starting an activity from a non-Activity
        // context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
