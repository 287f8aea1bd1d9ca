/*
 * Gives outside callers one call, startATMUX, which passes their context to BAATMActivity.expose.
 */
package com.dradatro.atmmodule.application

import android.content.Context
import com.dradatro.atmmodule.main.ui.BAATMActivity

object ATMExpose {

    fun startATMUX(context: Context) {
        context.apply {
            BAATMActivity.expose(this)
        }
    }
}
