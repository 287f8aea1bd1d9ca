/*
 * Forwards a new device to the presenter only while a radar exists and the device list is within
 * rippleCount.
 */
package app.nearby.connection

import com.dradatro.basaair.basamodels.BASANearbyDevice

class DeviceAddedCallback(private val presenter:NearbyRadarPresenter):(BASANearbyDevice) -> Unit{
    override fun invoke(newDevice: BASANearbyDevice) {
        if (presenter.nearbyDevices.size <= presenter.rippleCount && presenter.radar != null) {
            presenter.updateDevice(newDevice)
        }
    }
}
