/*
 * A horizontal progress bar whose filled view takes a percentage of the width of the full track
 * view. progress sets the width at once and records it. moveNewProgress animates toward a target
 * with a CountDownTimer and ends by calling progress with the exact value. Colors and the start
 * value come from styled attributes in init.
 */
package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.attrs.AttrIds
import com.dradatro.bienestarazteca.R
import kotlin.math.pow
import kotlin.math.sqrt

class ProgressV2(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val vProgressFullLazy = lazy { findViewById<View>(R.id.v2_component_progress_full) }
    val vProgressFull: View get() = vProgressFullLazy.value
    private val vProgressLazy = lazy { findViewById<View>(R.id.v2_component_progress) }
    val vProgress: View get() = vProgressLazy.value

    /**
     * A percentage from 0 to 100. Inside this class only progress writes it, so it keeps the start
     * value while an animation runs.
     */
    var currentProgress = 0f

    // Steps toward the target over one second, one twentieth of the distance per tick
    fun moveNewProgress(progress: Float) {
        if (progress == currentProgress) return
        val steps = 20
        // The absolute difference. From 20 to 60 the distance is 40, which gives 2 per tick.
        val distance = sqrt((currentProgress - progress).toDouble().pow(2.0))
        val space = (distance / steps).toFloat()
        var value = currentProgress
        val timer = object : CountDownTimer(1000, 50) {
            override fun onFinish() {
                // Snaps to the exact target, which covers rounding and any ticks the timer
                // skipped.
                this@ProgressV2.progress(progress)
            }
            override fun onTick(millisUntilFinished: Long) {
                if (currentProgress > progress) value -= space
                if (currentProgress < progress) value += space
                val params = vProgress.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = value / 100
                vProgress.layoutParams = params
            }
        }
        timer.start()
    }

    fun progress(progress: Float) {
        val params = vProgress.layoutParams as ConstraintLayout.LayoutParams
        // Maps a percentage to a fraction, so 45 becomes 0.45 of the track width.
        params.matchConstraintPercentWidth = progress / 100
        vProgress.layoutParams = params
        currentProgress = progress
    }

    private fun setColor(@ColorInt color: Int) {
        vProgress.setBackgroundColor(color)
    }

    private fun setBgColor(@ColorInt color: Int) {
        vProgressFull.setBackgroundColor(color)
    }

    init {
        inflate(context, R.layout.v2_progress, this)
        val array = context.obtainStyledAttributes(attrs, AttrIds.ATTRS_SMALL)
        setBgColor(array.getColor(0, context.getColor(R.color.v2_green_dark)))
        setColor(array.getColor(1, context.getColor(R.color.v2_green_light)))
        // Attribute indexes 0, 1 and 2 give the track color, fill color and start percentage, with
        // the start defaulting to 1.
        progress(array.getFloat(2, 1f))
        array.recycle()
    }
}
