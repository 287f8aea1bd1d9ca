/*
 * Opens BABuyActivity from any Context as a new task and passes one integer extra under a key
 * taken from StringDecoder.decode. The two entry points differ only in key and value:
 * startBuyModule sends 1 and startBuyGetMoney sends 2.
 */
package com.dradatro.babuymodule.application

import android.content.Context
import android.content.Intent

import protection.strings.StringDecoder

import com.dradatro.babuymodule.BABuyActivity

object BABuyExpose {
    fun startBuyModule(context: Context) {
        val intent = Intent(context, BABuyActivity::class.java)
        // The new-task flag lets this start from a Context that is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode("15880"), 1)
        context.startActivity(intent)
    }

    fun startBuyGetMoney(context: Context) {
        val intent = Intent(context, BABuyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode("15878"), 2)
        context.startActivity(intent)
    }
}
