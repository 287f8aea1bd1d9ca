/*
 * Converts radar records to nearby devices, appends them to the builder's list without clearing
 * it, refreshes the devices and then re-enables the radar button.
 */
package com.dradatro.basaair.basabuilder

import airbaz.sdk.core.data.AppConfig
import airbaz.sdk.core.data.RadarUserRecord

class AirBazBuilderStartOnlineCallback(private val builder: AirBazBuilder): (List<RadarUserRecord>?, String) -> Unit {
    override fun invoke(devicesList: List<RadarUserRecord>?, idLocal: String) {
        // On a null list only the button is re-enabled.
        if (devicesList == null) { builder.radar.enableBtn(AppConfig.config.getAdapterStyle().getReloadColor()); return }

        builder.devices.addAll(devicesList.map {it.toNearbyDevice()})
        builder.updateDevices()
        builder.radar.enableBtn(AppConfig.config.getAdapterStyle().getReloadColor())
    }
}
