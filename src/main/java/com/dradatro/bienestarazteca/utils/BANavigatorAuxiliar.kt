/*
 * Lets the interceptor module open the app's home screen: register stores a Context and installs
 * baiOpenInterface as the BAICommunication listener, whose openHome starts BAHomeActivity from
 * that context.
 */
package com.dradatro.bienestarazteca.utils

import android.content.Context
import android.content.Intent
import com.dradatro.bainterceptormodule.BAICommunication
import com.dradatro.bainterceptormodule.BAIOpenInterface
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity

class BANavigatorAuxiliar {

    private var context: Context? = null

    fun register(context: Context) {
        this.context = context
        BAICommunication.setListener(baiOpenInterface)
    }

    var baiOpenInterface: BAIOpenInterface = object : BAIOpenInterface {
        override fun openHome() {
            // The context is read at call time, so register must run first; FLAG_ACTIVITY_NEW_TASK
            // lets the start work from a non-Activity context.
            context!!.startActivity(Intent(context, BAHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
