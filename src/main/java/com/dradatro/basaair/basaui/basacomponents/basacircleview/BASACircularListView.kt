/*
 * Places the views of a CircularDeviceAdapter around a centre point inside a RelativeLayout, and
 * reveals or hides them one position at a time with bounce animations. Setting adapter registers
 * this view as the adapter's listener. The adapter then calls onCircularItemChange to attach and
 * position its views, and calls onShowItem or onHideItem for single positions. Those two callbacks
 * look views up in viewsByPosition, which only onCircularItemChange fills, so they change nothing
 * for a position it has not yet mapped. Every positioned view is left INVISIBLE, so items appear
 * only through onShowItem.
 */
package com.dradatro.basaair.basaui.basacomponents.basacircleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.nearby.click.CircularDeviceAdapter
import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularAdapter.BASACircularItemChangeListener
import com.dradatro.bienestarazteca.R
import kotlin.math.cos
import kotlin.math.sin

class BASACircularListView(context: Context?, attrs: AttributeSet?) : RelativeLayout (context, attrs), BASACircularItemChangeListener {

    var adapter: BASACircularAdapter? = null
        set(value) {
            field = value
            // Assigning null throws here because of the non-null assertion, so only a non-null
            // adapter can be set.
            field!!.itemChangeListener = this
        }
    /**
     * The radius is the main factor the size/scope of the circle
     */
    var radius = 0f
    /**
     * Angle step between items (full circle divided by the item count)
     */
    var intervalAngle = Math.PI / 4
    // Dimension and centerpoint of layout
    var layoutWidth = 0f
    var layoutHeight = 0f
    var centerInX = 0f
    var centerInY = 0f
    var itemHeight = 0f
    var itemWidth = 0f

    var radiusRoot = 0f
    private val viewsByPosition: MutableMap<Int, View?> = HashMap()
    var itemViewList: ArrayList<View> = ArrayList()

    init {
        // The layout size is fixed from the screen, not measured: at 1080 px width and density 3
        // this gives 960 px wide and 1050 px high, with the centre at (480, 525).
        layoutWidth = resources.displayMetrics.widthPixels - 40f * resources.displayMetrics.density
        layoutHeight = 350*resources.displayMetrics.density
        centerInX = layoutWidth /2
        centerInY = layoutHeight /2
        // This is 46dp × 2.4 ≈ 110dp, but onCircularItemChange replaces it with 105dp.
        radius = (40f * resources.displayMetrics.density +40f * resources.displayMetrics.density *0.15f)*2.4f
        itemViewList = ArrayList()
    }

    override fun onCircularItemChange() {
        // The adapter must be a CircularDeviceAdapter, or this cast throws.
        val itemCount = (adapter as CircularDeviceAdapter).viewsAttached.size
        val currentPos = childCount
        // Two pi divided by the count, so 8 items give about 0.785 rad; zero items give Infinity,
        // because this is Double division.
        intervalAngle = 360 * Math.PI / 180 / itemCount
        radius =  105*resources.displayMetrics.density
        itemWidth = 50*resources.displayMetrics.density
        itemHeight =80*resources.displayMetrics.density

        val listSize = (adapter as CircularDeviceAdapter).viewsAttached.size
        if (listSize > 0) {
            for (i in 0 until listSize) {
                val container = (adapter as CircularDeviceAdapter).viewsAttached[i]
                // Only parentless views are added, so a repeat call doesn't add a view twice;
                // addView rejects a child that already has a parent.
                if (container.parent == null) {
                    container.visibility = INVISIBLE
                    addView(container)
                }
                val params = container.layoutParams as LayoutParams
                // Spread the items around the center point
                params.setMargins((centerInX -itemWidth/4+ radius * sin(i*1.25)).toInt(), (centerInY -itemWidth/2.3+ radius * cos(i*1.25)).toInt(), 0, 0)
                // Example at density 3 (centre 480, 525; itemWidth 150; radius 315): item 0 gets
                // margins (442, 774) and item 1 gets (741, 559). The angle steps a fixed 1.25 rad
                // per index, not intervalAngle.
                container.layoutParams = params
                container.visibility = INVISIBLE
                // Index i is the key that onShowItem and onHideItem look up.
                viewsByPosition[i] = container
            }
        }
        // The ArrayList clone is a shallow snapshot, so it holds the same view objects as the
        // adapter's list.
        itemViewList = (adapter as CircularDeviceAdapter).viewsAttached.clone() as ArrayList<View>
    }

    override fun onHideItem(pos: Int) {
       val group = viewsByPosition[pos]
        val animCircularHide = AnimationUtils.loadAnimation(context, R.anim.basa_bounce_out)
        group?.startAnimation(animCircularHide)
        group?.visibility = GONE
    }

    override fun onShowItem(pos: Int) {
        val group = viewsByPosition[pos]
        // The view is made visible before its bounce-in starts, so the animation is drawn.
        group?.visibility = VISIBLE
        val animCircularShow = AnimationUtils.loadAnimation(context, R.anim.basa_bounce_in)
        group?.startAnimation(animCircularShow)
    }
}
