/*
 * Shows nearby devices in a circular list for an owner account described by the fragment
 * arguments. onAttach reads those arguments into radius and ownerDevice. onCreateView reuses or
 * inflates the binding, attaches a newly built CircularDeviceAdapter, and subscribes a
 * DeviceObserver to SocketManager.nearbyDevice. Styling fields, device lists and callbacks are
 * public and mutable, and the adapter reads the styling values only when it is built. Arguments
 * therefore have to be set before the fragment attaches, and styling before the view is created.
 */
package com.dradatro.basaair.basaui.basafragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.databinding2.CircularListBindingBase
import app.ui.nearby.devices.circle.DeviceClickObserver
import app.nearby.observer.DeviceObserver
import app.nearby.click.CircularDeviceAdapter
import basa.socket.SocketManager
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAOwnerDevice
import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularListView
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.bienestarazteca.R

class BASADevicesFragment : Fragment() {

    /**
     * Inflated only on the first onCreateView and reused afterwards, so every later view creation
     * returns the same root view.
     */
    lateinit var vBind: CircularListBindingBase
    var adapter: CircularDeviceAdapter? = null
    var clickListener: BASADeviceClickListener? = null
    var font: Typeface? = null
    var circularListView: BASACircularListView? = null
    var radius: Float? = null
    var fontSize: Float = 12f
    var showLastName: Boolean = true
    var initialsFontSize: Float = 19f
    var fontResId: Int = R.font.actor
    var titleFontSize: Float = 15f
    var titleFontResId: Int = R.font.actor
    var devices : ArrayList<BASANearbyDevice> = arrayListOf()
    var filteredDevices : ArrayList<BASANearbyDevice> = arrayListOf()
    var observer: (BASANearbyDevice) -> Unit = {}
    /**
     * Maps a raw string before it is shown; the default passes text through unchanged and turns
     * null into an empty string.
     */
    var decryptData: (String?) -> String = { it ?: ""}
    var ownerDevice: BASAOwnerDevice? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing string key or a missing bundle gives an empty string; Bundle numeric getters
        // already return zero for a missing key.
        val accountNumber = arguments?.getString("ACCOUNT_NUMBER_ORIGIN")?: ""
        val accountName = arguments?.getString("ACCOUNT_NAME_ORIGIN")?: ""
        val accountLastName = arguments?.getString("ACCOUNT_LAST_NAME_ORIGIN")?: ""
        val phone = arguments?.getString("PHONE_ORIGIN")?: ""
        val latitud = arguments?.getDouble("LATITUDE_ORIGIN")?: 0.0
        val longitud = arguments?.getDouble("LONGITUDE_ORIGIN")?: 0.0
        radius = arguments?.getFloat("RADIUS")?: 0f
        // Built once per attach, so arguments changed later are not seen until the fragment
        // attaches again.
        ownerDevice = BASAOwnerDevice(
            accountNumberOrigin = accountNumber,
            accountNameOrigin = accountName,
            accountLastNameOrigin = accountLastName,
            phoneOrigin = phone,
            latitudeOrigin = latitud,
            longitudeOrigin = longitud
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        container?.removeAllViews()
        if (!::vBind.isInitialized){
            vBind = CircularListBindingBase.inflate(inflater, container, false)
        }
        // The list view is taken from the first binding only, and a list view already assigned
        // here is kept rather than replaced.
        if (circularListView == null){
            circularListView = vBind.circularList
        }
        // The adapter is rebuilt on every view creation, so font, size and last-name values set on
        // the fragment since then take effect. context!! throws if this runs while detached.
        adapter = CircularDeviceAdapter(
            inflater = layoutInflater,
            itemCount = 5,
            onClick = DeviceClickObserver(this),
            decryptData = decryptData,
            typeface = font,
            fontSize = fontSize,
            initialsFontSize = initialsFontSize,
            showLastName = showLastName,
            initialsFontFamily = fontResId,
            nameFontSize = titleFontSize,
            nameFontFamily = titleFontResId,
            context = context!!
        )
        circularListView?.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Device updates are observed with this fragment's view lifecycle as owner and handled by
        // DeviceObserver.
        SocketManager.nearbyDevice.observe(viewLifecycleOwner, DeviceObserver(this))
        BASATools.log("onCreateView", "newInstance", this.toString())
        return vBind.root
    }

    /**
     * Callback contract that receives an owner device, such as the one built in onAttach, together
     * with the selected nearby device.
     */
    interface BASADeviceClickListener {
        fun onClickListener(ownerDevice: BASAOwnerDevice, device: BASANearbyDevice)
    }

    /**
     * Lists the callbacks, styling, both device lists and the radius; this is the text handed to
     * BASATools.log when the view is created.
     */
    override fun toString(): String {
        return "BASADevicesFragment(" +
                "decryptData=$decryptData, observer=$observer, font=$font, fontSize=$fontSize, " +
                "devices=$devices, " +
                "filtered Devices=$filteredDevices, " +
                "clickListener=$clickListener, radius=$radius)"
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
