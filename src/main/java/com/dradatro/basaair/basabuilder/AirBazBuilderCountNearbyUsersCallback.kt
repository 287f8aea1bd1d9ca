/*
 * Shows the nearby-user count on the builder's icon, and on every path stops location tracking.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basaservices.api.models.BASAResponse

class AirBazBuilderCountNearbyUsersCallback(private val builder: AirBazBuilder): (BASAResponse?, String) -> Unit {

    override fun invoke(response: BASAResponse?, idLocal: String) {
        if (response == null) { builder.getLocation?.stopTracking(); return }
        // Counts above nine are capped, so 12 shows "9+" while 9 shows "9".
        if(response.count > 9) { builder.icon.setCount("9+"); builder.getLocation?.stopTracking(); return }
        builder.icon.setCount(response.count.toString())
        builder.getLocation?.stopTracking()
    }
}
