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
    var decryptData: (String) -> String,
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
    val itemViews: ArrayList<View> = ArrayList()
    val positions: HashMap<String, Int> = HashMap();
    override fun hideItem(index: Int) {

        viewsBindings[index].container.setOnClickListener(NoOpClickListener.instance)
        itemChangeListener!!.onHideItem(index)
        hiddenFlags[index] = true
    }
}
