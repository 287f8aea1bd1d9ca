package com.dradatro.barurecoveryusermodule.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dradatro.barurecoveryusermodule.BARURecoveryUserActivity

object RUExpose {
    fun startRecoveryUserUX(context: Context){
        // This is the calling activity, when the context is one; it is closed once the
        // recovery activity has been launched below.
        val exposeActivity: Activity? = context as? Activity
        val intent = Intent(context, BARURecoveryUserActivity::class.java)
        // Required when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        exposeActivity?.finish()
    }
}
