package app.nearby.connection

import app.basa.models.Commerce
import app.basa.models.ErrorResponse

class DevicesLoadedCallback(private val presenter:NearbyRadarPresenter):(List<Commerce>?, String) -> Unit{
    override fun invoke(commerces: List<Commerce>?, message: String) {
        // A null list with message "Canceled" is dropped silently; any other null result reports
        // an endpoint error.
        if (commerces == null) { if (message != "Canceled")presenter.launchError(ErrorResponse.ENDPOINT_ERROR) }
        else {
            presenter.nearbyDevices.addAll(commerces.map { it.toNearbyDevice() })
            presenter.refreshRadar()
        }
    }
}
