package com.dradatro.bacommonutils.utils.dialogs.blurdialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager

/**
 * Dialog fragment that blurs the screen of its activity while it is shown.
 */
open class SupportBlurDialogFragmentKotlin : DialogFragment() {

    private var blurredBackground: ImageView? = null

    /**
     * Blur radius in pixels of the screen.
     */
    open fun getBlurRadius(): Int = DEFAULT_BLUR_RADIUS

    override fun onStart() {
        super.onStart()
        if (blurredBackground == null) blurBackground()
    }

    override fun onDismiss(dialog: DialogInterface) {
        blurredBackground?.let { (it.parent as? ViewGroup)?.removeView(it) }
        blurredBackground = null
        super.onDismiss(dialog)
    }

    private fun blurBackground() {
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        val screen = BACUScreenShotManager.getScreenShot(decor) ?: return
        // The screen is blurred at an eighth of its size, then stretched back.
        val small = Bitmap.createScaledBitmap(screen, maxOf(1, screen.width / DOWN_SCALE), maxOf(1, screen.height / DOWN_SCALE), true)
        blurredBackground = ImageView(decor.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(boxBlur(small, maxOf(1, getBlurRadius() / DOWN_SCALE)))
        }
        decor.addView(blurredBackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Box blur of the given radius, one pass along the rows and one along the columns.
     */
    private fun boxBlur(bitmap: Bitmap, radius: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val horizontal = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) horizontal[y * w + x] = average(pixels, radius, x, w) { y * w + it }
        for (x in 0 until w) for (y in 0 until h) pixels[y * w + x] = average(horizontal, radius, y, h) { it * w + x }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private inline fun average(source: IntArray, radius: Int, center: Int, size: Int, index: (Int) -> Int): Int {
        var a = 0; var r = 0; var g = 0; var b = 0
        val from = maxOf(0, center - radius)
        val to = minOf(size - 1, center + radius)
        for (i in from..to) {
            val c = source[index(i)]
            a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
        }
        val n = to - from + 1
        return ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
    }

    companion object {
        const val DEFAULT_BLUR_RADIUS = 8
        private const val DOWN_SCALE = 8
    }
}
