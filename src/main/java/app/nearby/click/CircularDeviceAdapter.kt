/*
 * Holds a fixed pool of device dots for a circular layout, one per slot, inflated once and reused.
 * viewsBindings, hiddenFlags and viewsAttached are parallel lists indexed by slot, so one index
 * means the same dot in each. hideItem asks the circle's item change listener to hide a slot and
 * marks that slot hidden again.
 */
package app.nearby.click

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import app.ui.databinding2.DeviceItemBinding
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularAdapter

class CircularDeviceAdapter(
    val inflater: LayoutInflater,
    val itemCount: Int,
    val onClick: (BASANearbyDevice) -> Unit,
    var decryptData: (String?) -> String,
    var typeface: Typeface?,
    fontSize: Float,
    var initialsFontSize: Float,
    var showLastName: Boolean,
    var initialsFontFamily: Int,
    var nameFontSize: Float,
    var nameFontFamily: Int,
    var context: Context
) : BASACircularAdapter() {

    val viewsBindings: ArrayList<DeviceItemBinding> = ArrayList()
    val hiddenFlags: ArrayList<Boolean> = ArrayList()
    val viewsAttached: ArrayList<View> = ArrayList()
    val positions: HashMap<String, Int> = HashMap();

    /**
     * One dot for each of the [itemCount] places on the circle, all hidden until a device takes one
     * (BASARippleRadar.updateDevices).
     */
    init {
        for (i in 0 until itemCount) {
            val binding = DeviceItemBinding.inflate(inflater, null, false)
            viewsBindings.add(binding)
            hiddenFlags.add(true)
            viewsAttached.add(binding.root)
        }
    }

    /**
     * Lets the circle lay out the dots again.
     */
    fun notifyDataSetChanged() {
        itemChangeListener?.onCircularItemChange()
    }

    override fun hideItem(index: Int) {

        // Swapping in a no-op listener stops a hidden dot from still reporting the device it
        // showed before.
        viewsBindings[index].rootLayout.setOnClickListener(NoOpClickListener.instance)
        // The !! throws if no item change listener is attached yet, whereas notifyDataSetChanged
        // simply does nothing then.
        itemChangeListener!!.onHideItem(index)
        hiddenFlags[index] = true
    }
}
