/*
 * Opens TapTopMainActivity from any Context, and FLAG_ACTIVITY_NEW_TASK lets this work even when
 * that context is not an Activity.
 */
package com.dradatro.bataptopaymodule.application

import android.content.Context
import android.content.Intent

import com.dradatro.bataptopaymodule.TapTopMainActivity

object TapToExpose {

    fun startTapToPayModule(context: Context) {
        context.apply {
            Intent(context, TapTopMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }
}
