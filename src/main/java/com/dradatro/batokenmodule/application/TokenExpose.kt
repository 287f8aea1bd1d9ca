/*
 * Launches TokenActivity from any context. Both overloads store the requested type in
 * TokenActivity.tokenType, with null becoming 0. They then start the activity in a new task with a
 * TO_HOME extra and call finish on the companion instance. Only the second overload lets the
 * caller choose the TO_HOME value.
 */
package com.dradatro.batokenmodule.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dradatro.batokenmodule.TokenActivity

object TokenExpose {
    const val TYPE = "TYPE"
    const val GO_TO_HOME = "GO_TO_HOME"

    fun startTokenActivity(context: Context, type: Int? = null) {
        val activity: Activity = TokenActivity.Companion

        // This is set before the activity starts so that its initView reads the requested type.
        TokenActivity.tokenType = type ?: 0

        Intent(context, TokenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("TO_HOME", true)
            .also(context::startActivity)

        activity.finish()
    }

    fun startTokenActivity(context: Context, type: Int? = null, goToHome: Boolean = true) {
        val activity: Activity = TokenActivity.Companion

        TokenActivity.tokenType = type ?: 0

        Intent(context, TokenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("TO_HOME", goToHome)
            .also(context::startActivity)

        activity.finish()
        goToHome.toString()
    }
}
