/*
 * Entry-point object whose init forwards the given Context to BAMMovementsActivity.expose.
 */
package com.dradatro.bamovementsmodule.ui.expose

import android.content.Context

import com.dradatro.bamovementsmodule.ui.activities.BAMMovementsActivity

object BAMExpose {

    fun init(context: Context) {
        BAMMovementsActivity.expose(context)
    }
}
