/*
 * Single entry point that hands a Context to BAGCMainActivity.expose.
 */
package com.dradatro.bagiftcardsmodule.util

import android.content.Context

import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity

object BAGCExpose {
    fun init(context: Context) {
        BAGCMainActivity.expose(context)
    }
}
