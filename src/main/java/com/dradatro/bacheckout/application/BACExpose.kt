/*
 * Starts the checkout main activity from a given context, passing the notification id under its
 * preference key's name.
 */
package com.dradatro.bacheckout.application

import android.content.Context
import android.content.Intent
import app.config.PrefKey
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity

object BACExpose {
    fun expose(context: Context, idNotification:String?){
        val intent = Intent(context, BACCheckoutMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null id is sent as an empty string.
        intent.putExtra(PrefKey.ID_NOTIFICATION.name, idNotification ?: "")
        context.startActivity(intent)
    }
}
