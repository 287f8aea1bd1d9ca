/*
 * Starts the tutor registration activity from any Context, adding FLAG_ACTIVITY_NEW_TASK so a
 * non-activity context such as the application can launch it.
 */
package com.dradatro.batutordata.application

import android.content.Context
import android.content.Intent

import com.dradatro.batutordata.ui.activity.BATDRegisterTutorActivity

class BATDExpose {

    companion object {
        fun startTutorData(context: Context){
            val intent = Intent(context, BATDRegisterTutorActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
