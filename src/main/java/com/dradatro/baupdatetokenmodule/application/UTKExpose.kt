/*
 * Offers two public entry points into the token-update activity, one for the normal path and one
 * for the forgot-token path.
 */
package com.dradatro.baupdatetokenmodule.application

import android.content.Context
import com.dradatro.baupdatetokenmodule.BAUpdateTokenActivity

object UTKExpose {

    fun startTokenUpdateModule(context: Context) {
        BAUpdateTokenActivity.expose(context, false)
    }

    fun startTokenUpdateModuleFromForget(context: Context) {
        BAUpdateTokenActivity.expose(context, true)
    }
}
