/*
 * Exposes one entry point for starting user registration by passing the context to
 * UserRegisterActivity.expose.
 */
package com.dradatro.baregistermodule.application

import android.content.Context
import com.dradatro.baregistermodule.ui.UserRegisterActivity

object BAExposeUserRegister {
    fun startUserRegister(context: Context){
        UserRegisterActivity.expose(context)
    }
}
