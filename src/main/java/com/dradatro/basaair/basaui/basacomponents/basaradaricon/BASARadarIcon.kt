/*
 * Shows a count badge over a radar effect, in which each ripple is a filled circle that grows and
 * fades in an endless loop. The init block records whether the system animator and transition
 * scales are both nonzero. It also inflates the binding into this layout and prepares centred
 * layout params for the ripples. setRadarConfiguration builds the ripple views and their animators
 * and combines them into radarAnimatorSet. Nothing in this class starts that set or makes the
 * ripples visible, because ripples are created INVISIBLE.
 */
package com.dradatro.basaair.basaui.basacomponents.basaradaricon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import app.ui.devices.NearbyResourceIds
import app.ui.databinding2.RadarCountBindingBase
import com.dradatro.bienestarazteca.R
import kotlin.math.min

class BASARadarIcon (context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var binding: RadarCountBindingBase
    private var radarPaint: Paint? = null
    var radarAnimatorSet: AnimatorSet? = null
    private var animatorList: ArrayList<Animator>? = null
    var running = false
    val ripples: ArrayList<RadarCircleView> = ArrayList()
    var rippleScale = 4.0f
    /**
     * With a 2500 ms duration, a delay of about a third of it spaces the 3 ripples evenly at 0,
     * 833 and 1666 ms.
     */
    private var rippleDuration = 2500
    private var rippleCount = 3
    private var rippleDelay = 833
    private lateinit var rippleLayoutParams : LayoutParams
    val animationsEnabled : Boolean

    init {
        val animator_duration_scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        val transition_animation_scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f)
        // Each scale defaults to 1.0 when the setting is absent, so the flag is false only when a
        // scale is set to exactly 0.
        animationsEnabled = animator_duration_scale != ZERO_VALUE.toFloat() && transition_animation_scale != ZERO_VALUE.toFloat()
        val inflator =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = RadarCountBindingBase.inflate(inflator, this, true)
        setupValues(context.obtainStyledAttributes(attrs, NearbyResourceIds.RadarStyle))
        // The ripple size is 50dp/5 = 10dp; at density 3 that is 30 px, and rippleScale 4 grows it
        // to 120 px.
        val size = (50*resources.displayMetrics.density/5).toInt()
        rippleLayoutParams = LayoutParams(size, size)
        // The ripples are centred in the parent, and the scale pivot defaults to the view's
        // centre, so each ripple expands around the middle of the layout.
        rippleLayoutParams.addRule(CENTER_IN_PARENT,TRUE )
    }

    /**
     * A null array is skipped; otherwise the array is recycled once it has been read and must not
     * be used afterwards.
     */
    private fun setupValues(attrs: TypedArray?) {
        attrs?.let {
            val color: Int = it.getColor(0, context.resources.getColor(R.color.greenishTeal))
            it.recycle()
        }
    }

    fun setCount(count: String) {
        binding.countText.text = count
        binding.countIcon.visibility = VISIBLE
        binding.countText.visibility = VISIBLE
    }

    /**
     * This overloads View's listener with a lambda and attaches it to radarLayout, not to this
     * view itself.
     */
    fun setOnClickListener(cb: () -> Unit) {

        binding.radarLayout.setOnClickListener {
            cb()
        }
    }

    /**
     * radarColor is passed through resources.getColor, so it must be a color resource id, not a
     * color value.
     */
    fun setRadarConfiguration(radarColor: Int) {
        radarPaint = Paint()
        radarPaint?.isAntiAlias = true
        radarPaint?.style = Paint.Style.FILL
        radarPaint?.color = resources.getColor(radarColor)
        radarAnimatorSet = AnimatorSet()
        radarAnimatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorList = ArrayList()
        if (rippleCount > 0) {
            var i = ZERO_VALUE
            while (i < rippleCount) {
                // All ripples share one Paint, so changing it changes every ripple.
                val rippleView = RadarCircleView(context, radarPaint!!)
                binding.radarLayout.addView(rippleView, rippleLayoutParams)
                ripples.add(rippleView)
                // ObjectAnimator finds setScaleX from the name "ScaleX"; each ripple gets three
                // animators (X scale, Y scale, alpha) with the same timing.
                val scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale)
                scaleXAnimator.repeatCount = ValueAnimator.INFINITE
                scaleXAnimator.repeatMode = ValueAnimator.RESTART
                // With the defaults, ripple i starts at i × 833 ms.
                scaleXAnimator.startDelay = i * rippleDelay.toLong()
                scaleXAnimator.duration = rippleDuration.toLong()
                animatorList?.add(scaleXAnimator)
                val scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale)
                scaleYAnimator.repeatCount = ValueAnimator.INFINITE
                scaleYAnimator.repeatMode = ValueAnimator.RESTART
                scaleYAnimator.startDelay = i * rippleDelay.toLong()
                scaleYAnimator.duration = rippleDuration.toLong()
                animatorList?.add(scaleYAnimator)
                // The alpha runs over the same span as the scale, so a ripple fades to 0 just as
                // it reaches full size.
                val alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f)
                alphaAnimator.repeatCount = ValueAnimator.INFINITE
                alphaAnimator.repeatMode = ValueAnimator.RESTART
                alphaAnimator.startDelay = i * rippleDelay.toLong()
                alphaAnimator.duration = rippleDuration.toLong()
                animatorList?.add(alphaAnimator)
                i++
            }
        }
        // With 3 ripples the set holds 9 animators. A start delay applies only before the first
        // run, so the ripples stay 833 ms apart on every repeat.
        radarAnimatorSet?.playTogether(animatorList)
    }


    class RadarCircleView(context: Context, paint: Paint) : View(context) {
        private val paint: Paint

        init {
            this.paint = paint
            visibility = INVISIBLE
        }

        override fun onDraw(canvas: Canvas) {
            // Integer division draws the largest circle that fits in the view's top-left square,
            // so a 31 px view gets radius 15 at (15, 15).
            val radius = min(width, height) / 2
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
