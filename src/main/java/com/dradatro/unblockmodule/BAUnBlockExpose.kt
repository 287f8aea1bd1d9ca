package com.dradatro.unblockmodule

import android.content.Context

/**
 * Delegates to BAUnBlockActivity.expose with the caller's context.
 */
object BAUnBlockExpose {
    fun StartBAUnBlockExpose(context: Context) {
        BAUnBlockActivity.expose(context)
    }
}
