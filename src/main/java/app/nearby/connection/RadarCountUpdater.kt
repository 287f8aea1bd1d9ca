/*
 * Shows the response count on the icon, with counts above 9 shown as "9+" (12 gives "9+", 9 gives
 * "9"). A null response reports an endpoint error unless the message is "Canceled".
 */
package app.nearby.connection

import basa.nearby.core.model.ErrorResponse
import app.nearby.model.NearbyResponse

class RadarCountUpdater(private val presenter: NearbyRadarPresenter): (NearbyResponse?, String) -> Unit{
    override fun invoke(data: NearbyResponse?, message: String) {
        data?.let {
            if (data.count > 9) presenter.icon?.setCount("9+") else
                presenter.icon?.setCount(data.count.toString())
        } ?: run { if(message!="Canceled")presenter.launchError(ErrorResponse.ENDPOINT_ERROR) }
    }
}
