/*
 * Converts loaded businesses to nearby devices, appends them to the presenter's list and redraws
 * the radar.
 */
package app.nearby.connection

import com.dradatro.basaair.basaservices.api.models.ABBussines
import basa.nearby.core.model.ErrorResponse

class DevicesLoadedCallback(private val presenter:NearbyRadarPresenter):(List<ABBussines>?, String) -> Unit{
    override fun invoke(commerces: List<ABBussines>?, message: String) {
        // A null list means failure. The "Canceled" message stays silent, and any other message
        // reports an endpoint error.
        if (commerces == null) { if (message != "Canceled")presenter.launchError(ErrorResponse.ENDPOINT_ERROR) }
        else {
            presenter.nearbyDevices.addAll(commerces.map { it.toNearbyDevice() })
            presenter.refreshRadar()
        }
    }
}
