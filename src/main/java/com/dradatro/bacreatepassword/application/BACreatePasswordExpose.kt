/*
 * Launches the create-password activity after writing the requested step into its companion, so
 * that initView shows the matching fragment; one entry point returns a result through a launcher
 * and the other starts a new task.
 */
package com.dradatro.bacreatepassword.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dradatro.bacreatepassword.CreatePasswordUXactivity

object BACreatePasswordExpose {

    fun startOTPWithGeo(context: Context, verificar: Int, getResult: ActivityResultLauncher<Intent>) {
        // Must be written before launch, because the activity reads step in initView.
        CreatePasswordUXactivity.step = verificar
        getResult.launch(Intent(context, CreatePasswordUXactivity::class.java))
    }

    fun startRecoverPas(context: Context, verificar: Int) {
        val activity: Activity = CreatePasswordUXactivity.Companion
        CreatePasswordUXactivity.step = verificar
        val intent = Intent(context, CreatePasswordUXactivity::class.java)
        // NEW_TASK lets the activity be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        activity.finish()
    }

}
