/*
 * Default method that paints the status bar the given colour and switches it to dark icons.
 * Assigning the flag clears every other system UI flag, and API 23 is required.
 */
package com.dradatro.bacommonutils.utils

import android.app.Activity
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.annotation.RequiresApi

interface BACUTopColorHandler {
    @RequiresApi(Build.VERSION_CODES.M)
    fun changeTopColor(activity: Activity,color:  Int) {
        activity.window!!.statusBarColor = color
        activity.window!!.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
