/*
 * Sets the find-establishments activity's static type field to the given data, starts that
 * activity, and then calls its close function.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.expose

import android.content.Context
import android.content.Intent
import com.dradatro.findestablishmentsmodule.BAFindEstablishmentsActivity

object MapsExpose {

    fun startExpose(context: Context, data: String) {

        BAFindEstablishmentsActivity.type = data

        val exposeIntent = Intent(context, BAFindEstablishmentsActivity::class.java)
        // A new-task flag is needed when the context passed in is not an Activity.
        exposeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(exposeIntent)

        BAFindEstablishmentsActivity.close()
    }

}
