/*
 * Turns a device click listener into a plain function so a view can report a tapped nearby device,
 * always paired with the same owner device.
 */
package app.radar.click

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAOwnerDevice
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment

internal class ClickForwardFunction(
    private val clickListener: BASADevicesFragment.BASADeviceClickListener,
    private val ownerDevice: BASAOwnerDevice
) : Function1<BASANearbyDevice, Unit> {
    override fun invoke(device: BASANearbyDevice) {
        clickListener.onClickListener(ownerDevice, device)
    }
}
