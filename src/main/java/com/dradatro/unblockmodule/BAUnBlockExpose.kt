/*
 * Starts the unblock screen with FLAG_ACTIVITY_NEW_TASK, so a non-activity context can launch it.
 */
package com.dradatro.unblockmodule

import android.content.Context
import android.content.Intent

object BAUnBlockExpose {
    fun StartBAUnBlockExpose(context: Context) {
        context.startActivity(BAUnBlockActivity.newBAUnblockInit(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
