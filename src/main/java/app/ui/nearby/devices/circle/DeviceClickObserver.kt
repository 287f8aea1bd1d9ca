package app.ui.nearby.devices.circle

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment

/**
 * DeviceClickObserver
 *
 * Forwards a clicked device to the fragment's click listener, together with the
 * fragment's owner device. Nothing happens when no listener is set.
 */
internal class DeviceClickObserver(
    private val fragment: BASADevicesFragment
) : Function1<BASANearbyDevice, Unit> {
    override fun invoke(device: BASANearbyDevice) {
        fragment.clickListener?.onClickListener(fragment.ownerDevice!!, device)
    }
}
