/*
 * Overrides brightness for one window only. A value of 1.0f forces full brightness, and a negative
 * value returns to the user's system setting. Changes take effect only once the attributes are set
 * back on the window.
 */
package com.dradatro.bacommonutils.utils

import android.app.Activity
import android.view.WindowManager

object BACUScreenManager {
    fun setHighBrightness(activity: Activity) {
        val layoutParams: WindowManager.LayoutParams = activity.window.attributes
        layoutParams.screenBrightness = 1.0f
        activity.window.attributes = layoutParams
    }

    fun setNormalBrightness(activity: Activity) {
        val layoutParams: WindowManager.LayoutParams = activity.window.attributes
        layoutParams.screenBrightness = -1.0f
        activity.window.attributes = layoutParams
    }
}
