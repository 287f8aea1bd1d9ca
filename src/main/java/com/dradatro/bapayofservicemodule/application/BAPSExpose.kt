/*
 * Starts BAPayOfServiceActivity from any Context; the new-task flag lets a context that is not an
 * Activity, such as the application context, launch it.
 */
package com.dradatro.bapayofservicemodule.application

import android.content.Context
import android.content.Intent

import com.dradatro.bapayofservicemodule.BAPayOfServiceActivity

object BAPSExpose {

    fun expose(context: Context) {
        val intent = Intent(context, BAPayOfServiceActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
