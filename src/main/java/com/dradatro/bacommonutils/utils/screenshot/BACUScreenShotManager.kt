package com.dradatro.bacommonutils.utils.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * Draws views into bitmaps for sharing tickets and codes.
 */
object BACUScreenShotManager {

    /**
     * Draws [view] as a bitmap; a view that was never laid out (an inflated share layout) is first
     * measured to the screen width.
     */
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return getScreenShot(view)
    }

    /**
     * Draws [view] as it is on screen over white; null when it has no size.
     */
    fun getScreenShot(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
