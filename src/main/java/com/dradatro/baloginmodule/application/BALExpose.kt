/*
 * Starts the login activity from any Context, optionally passing a string extra under the
 * "popUpType" key. Both companion functions build the same intent and flags, so the login screen
 * replaces the current task. @Keep stops code shrinking from removing or renaming these entry
 * points.
 */
package com.dradatro.baloginmodule.application

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.dradatro.baloginmodule.ui.login.BALLoginActivity

@Keep
class BALExpose {

    @Keep
    companion object {

        @Keep
        fun newBALoginInit(context: Context){

            // NEW_TASK is needed when the caller passes a non-Activity Context such as the
            // Application. CLEAR_TASK with it removes every activity already in that task.
            context.startActivity(Intent(context, BALLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

        @Keep
        fun newBALoginInit(context: Context, texto: String){
            // Same launch as the overload above; the receiver reads texto from the extras under
            // "popUpType".
            context.startActivity(Intent(context, BALLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("popUpType",texto))
        }

    }



}
