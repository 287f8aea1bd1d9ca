package com.dradatro.bacommonutils.utils.toast

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import com.dradatro.bacommonutils.R

/**
 * Coloured toasts: green for success, amber for warnings, red for errors, at the given gravity.
 */
object BACUKToast {

    fun successToast(context: Context, text: String, gravity: Int, duration: Int) =
        show(context, text, gravity, duration, R.color.v2_green_middle)

    fun warningToast(context: Context, text: String, gravity: Int, duration: Int) =
        show(context, text, gravity, duration, R.color.bacu_warning)

    fun errorToast(context: Context, text: String, gravity: Int, duration: Int) =
        show(context, text, gravity, duration, R.color.red_toast)

    /**
     * [duration] is in milliseconds; up to two seconds gives a short toast, more a long one.
     */
    private fun show(context: Context, text: String, gravity: Int, duration: Int, @ColorRes color: Int) {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val label = TextView(context).apply {
            this.text = text
            setTextColor(context.getColor(R.color.white))
            setBackgroundColor(context.getColor(color))
            setPadding(padding, padding, padding, padding)
        }
        Toast(context).apply {
            view = label
            this.duration = if (duration <= 2000) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            setGravity(gravity, 0, 0)
        }.show()
    }
}
