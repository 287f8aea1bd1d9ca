package com.dradatro.babuymodule.utils

import android.app.Activity
import android.util.DisplayMetrics

object Utils {

    // Returns the screen size as [width, height] in pixels
    fun getSize(activity: Activity): List<Int> {
        val displayMetrics = DisplayMetrics()
        // If the window manager is null, the metrics stay zero and the result is [0, 0].
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return listOf(width, height)
    }
}
