/*
 * Draws a radar made of ripple circles that expand and fade around a centred area, and keeps a
 * circular device list in step with incoming nearby devices. The constructor inflates the binding
 * and reads the ripple settings from styled attributes. setRadarConfiguration then builds the
 * circles and their animators, and startRippleAnimation shows them and starts the set. If system
 * animations are off, it lays the circles out as static rings instead. updateDevices compares each
 * new list with the fragment's current devices and hides or fills slots of the fragment's adapter.
 * setupFragment must run before updateDevices, and setRadarConfiguration before
 * startRippleAnimation.
 */
package com.dradatro.basaair.basaui.basacomponents.basarippleradar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children

import app.ui.devices.NearbyResourceIds
import app.ui.databinding2.DeviceItemBinding
import app.ui.databinding2.DeviceListBindingBase
import app.air.nearby.ui.devices.circular.CircleOutlineProvider
import app.nearby.click.DeviceClickListener
import app.radar.click.RadarClickListener
import app.ui.nearby.devices.radar.click.list.DeviceListAdapter

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.bienestarazteca.R

import java.util.Locale

import kotlin.math.min

class BASARippleRadar : RelativeLayout {

    /**
     * Callback holder typed by the one-method RadarInfo interface; it is lateinit, so it must be
     * assigned before anything reads it.
     */
    lateinit var rListener: RadarInfo

    var rippleRadius = 0F
    var rippleScale = 0F
    var rippleColor = 0
    private var duration = 0
    /**
     * Number of ripple circles; it also divides duration to give stepDelay.
     */
    private var circleCount = 3
    /**
     * Start offset between consecutive circles, so their ripples are staggered rather than in
     * sync.
     */
    private var stepDelay = 0
    /**
     * ORIGIN gives filled circles; any other value gives outlined ones.
     */
    private var style = 0

    private var paint: Paint? = null
    private var layoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Grows on every setRadarConfiguration call that passes its guard, and startRippleAnimation
     * makes each entry visible.
     */
    private var circles = arrayListOf<RippleCircleView>()
    /**
     * Created once and reused; each configuration call hands it a fresh animator list.
     */
    private var animatorSet: AnimatorSet? = null
    private var animators: ArrayList<Animator>? = null
    /**
     * Set after the first start so later calls to startRippleAnimation do nothing.
     */
    private var started = false
    /**
     * Read once at construction, so a change to the system settings afterwards has no effect on
     * this view.
     */
    private val animationsEnabled: Boolean

    /**
     * Source of the current device list and of the adapter whose slots updateDevices fills; set
     * through setupFragment.
     */
    lateinit var fragment: BASADevicesFragment
    var seeMoreAdapter: DeviceListAdapter? = null
    private var placeName = ""

    var vBind: DeviceListBindingBase

    //Constructor Functions
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // A scale of 0 means the user has turned animations off; 1.0f is used when the setting is
        // absent.
        val durationScale = Settings.Global.getFloat(getContext().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        val transitionScale = Settings.Global.getFloat(getContext().contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f)
        animationsEnabled = durationScale != 0.0f && transitionScale != 0.0f

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        vBind = DeviceListBindingBase.inflate(inflater, this, true)

        // Clears the circles container so that it holds only the RippleCircleViews added later,
        // which the static layout in startRippleAnimation relies on.
        vBind.circlesLayout.removeAllViews()

        val styledAttributes =
            context.obtainStyledAttributes(attrs, NearbyResourceIds.deviceItem)
        if (styledAttributes != null) {
            setupValues(styledAttributes)
            // Circle views are 72% of rippleRadius; at density 2 that is 80 px × 0.72 = 57.6,
            // truncated to 57 px.
            val imageSize = (rippleRadius * 0.72).toInt()
            layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize)
            layoutParams!!.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
            // The TypedArray is recycled only after setupValues has copied every value out of it.
            styledAttributes.recycle()
        }
        vBind.seeMoreLabel.text = placeName

        vBind.placeInfoLayout.setOnClickListener(RadarClickListener(this@BASARippleRadar))
    }

    private fun setupValues(values: TypedArray) {
        // Index 1 is the colour, 0 the circle count, 2 the duration, 3 the scale, 5 the style and
        // 4 the place name; the second argument of each call is the default used when the
        // attribute is unset.
        val context = context
        // Attribute indices of the radar styleable
        rippleColor =
            values.getColor(1, context.resources.getColor(R.color.rippleColor))
        // The radius does not come from attributes and is always 40 dp converted to pixels.
        rippleRadius = 40 * resources.displayMetrics.density
        circleCount = values.getInt(0, 3)
        duration = values.getInt(2, 2000)
        rippleScale = values.getFloat(3, 3.5f)
        style = values.getInt(5, ORIGIN)
        placeName = values.getString(4) ?: ""
        // With the defaults, 2000 / 3 = 666 ms, so the three circles start at 0, 666 and 1332 ms.
        stepDelay = (duration / circleCount)
    }

    /**
     * One ripple ring; every ring shares the same Paint, so a change to it shows on all of them.
     */
    class RippleCircleView(context: Context, private val paint: Paint) : View(context) {
        init {
            // Stays hidden until startRippleAnimation, so the rings do not appear at scale 1
            // before animating.
            visibility = INVISIBLE
        }

        override fun onDraw(canvas: Canvas) {
            // Radius and centre both equal half the smaller side, so the circle exactly fills a
            // square view; with a 57 px view it is centred at (28, 28) with radius 28.
            val center = (min(width, height) / 2).toFloat()
            canvas.drawCircle(center, center, center, paint)
        }
    }

    /**
     * Does nothing when no adapter is set; otherwise it hides the see-more panel and empties its
     * list.
     */
    fun cleanSeeMore() {
        seeMoreAdapter?.let { adapter ->
            vBind.seeMoreLayout.visibility = View.GONE
            adapter.apply {
                devices = arrayListOf()
                notifyDataSetChanged()
            }
        }
    }

    fun setPlaceName(placeName: String) {
        vBind.placeNameView.text = placeName
        vBind.placeNameView.visibility = View.VISIBLE
    }

    fun setRadarConfiguration(color: Int) {
        BASATools.log("RippleRadar", "Set Radar Configuration", "CIrcles: ${vBind.circlesLayout.childCount}")
        // Returns early once the container already holds three or more views, which keeps repeated
        // calls from stacking extra rings.
        if (vBind.circlesLayout.childCount >= 3) return
        BASATools.log("RippleRadar", "Set Radar Configuration", "Radar Clean, Viewas: ${vBind.circlesLayout.childCount}, Array: ${circles.size}")


        paint = Paint().apply {
            isAntiAlias = true
        }

        if (style == ORIGIN) paint?.style = Paint.Style.FILL else paint?.style = Paint.Style.STROKE


        // color is a colour resource id, not a colour value, because it goes through
        // resources.getColor.
        paint?.color = resources.getColor(color)
        val flatCircle = AppCompatResources.getDrawable(context, R.drawable.pw_scrollbar)!!
        val wrappedDrawable = DrawableCompat.wrap(flatCircle)
        DrawableCompat.setTint(wrappedDrawable, resources.getColor(color))

        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            // Created only on the first call; the interpolator eases each ripple in and out.
            animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        }

        animators = arrayListOf()
        // Each circle gets three animators that share its delay and duration, so it grows and
        // fades as one unit; e.g. circle 2 with the defaults waits 1332 ms, then in 2000 ms goes
        // from scale 0 to 10 while alpha falls from 1 to 0.
        for (i in 0 until circleCount) {
            BASATools.log("RippleRadar", "Cycle of Create view", "Add: $i")
            val rippleView = RippleCircleView(context, paint!!)
            vBind.circlesLayout.addView(rippleView, layoutParams)
            circles.add(rippleView)

            val scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 0.0f, 10.0f)
            scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
            scaleXAnimator.repeatMode = ObjectAnimator.RESTART
            scaleXAnimator.startDelay = stepDelay * i.toLong()
            scaleXAnimator.duration = duration.toLong()
            animators?.add(scaleXAnimator)

            val scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 0.0f, 10.0f)
            scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
            scaleYAnimator.repeatMode = ObjectAnimator.RESTART
            scaleYAnimator.startDelay = stepDelay * i.toLong()
            scaleYAnimator.duration = duration.toLong()
            animators?.add(scaleYAnimator)

            val alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0.0f)
            alphaAnimator.repeatCount = ObjectAnimator.INFINITE
            alphaAnimator.repeatMode = ObjectAnimator.RESTART
            alphaAnimator.startDelay = i.toLong() * stepDelay
            alphaAnimator.duration = duration.toLong()
            animators?.add(alphaAnimator)
        }
        // All animators are played together, and the per-animator startDelay supplies the stagger.
        animatorSet?.playTogether(animators)
    }

    fun setShowOwnerIcon(iconRadar: Boolean) {
        if (iconRadar) {
            vBind.profileImage.visibility = View.VISIBLE
            vBind.initialsText.visibility = View.VISIBLE
            vBind.nameText.visibility = View.VISIBLE
        } else {
            vBind.profileImage.visibility = View.GONE
            vBind.initialsText.visibility = View.GONE
            vBind.nameText.visibility = View.GONE
        }
    }

    fun setupFont(font: Typeface?) {
        font?.let {
            vBind.initialsText.setTypeface(font)
            vBind.placeNameView.setTypeface(font)
        }
    }

    fun setupFragment(fragment: BASADevicesFragment) {
        this.fragment = fragment
    }

    fun setupLineGuide(color: Int) {
        vBind.guideLine.setBackgroundColor(color)
    }

    fun startRippleAnimation() {
        // Relies on setRadarConfiguration having run first; otherwise circles is empty and
        // animatorSet is null.
        if (!started) { // The animation is only started once
            for (rippleView in circles) {
                rippleView.visibility = VISIBLE
            }
            if (animationsEnabled) {
                animatorSet?.start()
            } else {
                // Static fallback: child i is scaled by i × 1.8 at half alpha, giving scales 0,
                // 1.8 and 3.6 for three circles, so the first ring is not visible.
                vBind.circlesLayout.children.forEachIndexed { i, rippleView ->
                    if (rippleView is RippleCircleView) {
                        rippleView.scaleX = i * 1.8f
                        rippleView.scaleY = i * 1.8f
                        rippleView.alpha = 0.5f
                    }
                }
            }
            BASATools.log("RippleRadar", "Start Animation", "Circles: ${vBind.circlesLayout.childCount}")
            started = true
        }
    }


    fun updateDevices(devices: List<BASANearbyDevice>) {

        // Before setupFragment has run, there is no device list to compare against, so the update
        // is dropped.
        if (!this::fragment.isInitialized) return

        val oldDevices = fragment.devices.toHashSet()
        val newDevices = devices.toHashSet()

        // The difference is computed with the devices' own equality, so a device that is equal but
        // changed counts as neither added nor removed.
        val devicesToAdd = devices - oldDevices
        val devicesToRemove = fragment.devices - newDevices

        for (device in devicesToRemove) {
            val adapter = fragment.adapter
            adapter ?: continue
            // Devices with no recorded slot are skipped; account must be non-null here.
            val position = adapter.positions[device.account!!] ?: continue
            adapter.hideItem(position)
        }


        for (device in devicesToAdd) {
            val adapter = fragment.adapter
            adapter ?: continue
            adapter.apply {
                // Reuse the first hidden slot of the circular adapter
                val handleView = hiddenFlags.indexOfFirst { it }
                // When every slot is in use the device is not shown, but the loop goes on to the
                // next one, because return@apply leaves only this block.
                if (handleView == -1) return@apply
                hiddenFlags[handleView] = false
                val binding = viewsBindings[handleView] as DeviceItemBinding

                val name = decryptData(device.name)

                typeface?.let {
                    binding.nameView.typeface = it
                    binding.lastNameView.typeface = typeface
                }
                binding.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameFontSize)
                binding.initialsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, initialsFontSize)
                // These assignments run after the adapter typeface above, so nameView ends with
                // the nameFontFamily font.
                binding.nameView.typeface = ResourcesCompat.getFont(context, nameFontFamily)
                binding.initialsView.typeface = ResourcesCompat.getFont(context, initialsFontFamily)

                if (showLastName) {
                    binding.lastNameView.visibility = View.VISIBLE
                } else {
                    binding.lastNameView.visibility = View.GONE
                }

                // Only the first word is kept; e.g. "mARIA jose" gives "mARIA", which the block
                // below turns into "Maria".
                val firstName = (if (name.split(' ').isNotEmpty()) {
                    "" + name.split(' ')[0]
                } else {
                    ""
                })

                val lastName = decryptData(device.lastName).let {
                    if (it.split(' ').isNotEmpty()) {
                        it.split(' ')[0]
                    } else {
                        ""
                    }
                }

                // An empty first or last name makes the index [0] throw, and the catch then shows
                // the raw words unchanged.
                try {
                    binding.nameView.text = StringBuilder().apply {
                        append(firstName[0].uppercaseChar())
                        append(firstName.substring(1).lowercase(Locale.ROOT))
                    }.toString()

                    binding.lastNameView.text = StringBuilder().apply {
                        append(lastName[0].uppercaseChar())
                        append(lastName.substring(1).lowercase(Locale.ROOT))

                    }.toString()

                } catch (e: Exception) {
                    binding.nameView.text = firstName
                    binding.lastNameView.text = lastName
                }


                binding.profileImage.apply {

                    outlineProvider = CircleOutlineProvider()
                    clipToOutline = true

                    // The initials are the first characters of the decrypted name and last name,
                    // without case changes; e.g. "ana" and "lopez" give "al".
                    var initials = ""
                    val initialsName = decryptData(device.name)
                    if (initialsName.isNotEmpty()) {
                        initials += initialsName[0]
                    }
                    val initialsLastName = decryptData(device.lastName)
                    if (initialsLastName.isNotEmpty()) {
                        initials += initialsLastName[0]
                    }
                    if (initials.isEmpty()) {
                        binding.initialsView.text = ""
                    } else {
                        binding.initialsView.text = initials
                    }
                }

                try {
                    // A null or unparsable device colour falls back to the colour from
                    // BASATools.getRandomColor for that device.
                    binding.profileImage.setColorFilter(Color.parseColor(device.color!!))
                } catch (e: Exception) {
                    binding.profileImage.setColorFilter(Color.parseColor(BASATools.getRandomColor(device)))
                }

                binding.root.setOnClickListener(DeviceClickListener(this, device))
                // Recording the slot lets a later update find and hide this device by its account.
                positions[device.account!!] = handleView
                // itemChangeListener must be set on the adapter, or this line throws.
                itemChangeListener!!.onShowItem(handleView)
            }
        }

        // Keep a copy so the fragment does not share the caller's list
        fragment.devices = ArrayList(devices)
    }

    interface RadarInfo {
        fun radarListener()
    }

    companion object {
        const val ORIGIN = 0
    }

}
