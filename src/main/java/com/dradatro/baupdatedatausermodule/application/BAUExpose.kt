/*
 * Single entry point that other modules call to launch the user-data update activity.
 */
package com.dradatro.baupdatedatausermodule.application

import android.content.Context
import com.dradatro.baupdatedatausermodule.ui.BAUUpdateDataUserActivity

object BAUExpose {
    fun startUpdate(context: Context) {
        BAUUpdateDataUserActivity.expose(context)
    }
}
