/*
 * Lets code outside this module launch BAMobileServiceActivity from any Context.
 */
package com.dradatro.bamobileservicesmodule.aplication

import android.content.Context
import android.content.Intent

import com.dradatro.bamobileservicesmodule.ui.activity.BAMobileServiceActivity

object BAMSExpose {
    /**
     * Opens the mobile services module from the host app.
     */
    fun startMobileServiceModule(context: Context){
        val intent = Intent(context, BAMobileServiceActivity::class.java)
        // Without NEW_TASK, startActivity throws when the Context is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
