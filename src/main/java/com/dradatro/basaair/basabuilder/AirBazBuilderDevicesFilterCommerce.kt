/*
 * Gives a device's commerce flag as a comparable key for sorting devices.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basamodels.BASANearbyDevice

object AirBazBuilderDevicesFilterCommerce: (BASANearbyDevice) -> Comparable<*> { override fun invoke(device: BASANearbyDevice): Comparable<*> = device.isCommerce }
