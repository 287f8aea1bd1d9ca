package com.dradatro.barurecoveryusermodule.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dradatro.barurecoveryusermodule.BARURecoveryUserActivity

object RUExpose {
    fun startRecoveryUserUX(context: Context){
        // This is the companion instance declared in BARURecoveryUserActivity, not the activity
        // launched below.
        val exposeActivity: Activity = BARURecoveryUserActivity
        val intent = Intent(context, BARURecoveryUserActivity::class.java)
        // Required when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        exposeActivity.finish()
    }
}
