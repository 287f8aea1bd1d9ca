/*
 * Starts BACQRMainActivity from any Context, and FLAG_ACTIVITY_NEW_TASK lets callers outside an
 * Activity, such as an application context, launch it.
 */
package com.dradatro.bachargeqrmodule.application

import android.content.Context
import android.content.Intent

import com.dradatro.bachargeqrmodule.activity.BACQRMainActivity

object BACQRExpose {

    fun startQrChargeModule(context: Context) = with(context) {
        val intent = Intent(context, BACQRMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
