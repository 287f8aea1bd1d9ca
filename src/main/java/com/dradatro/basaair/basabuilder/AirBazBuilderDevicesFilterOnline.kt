/*
 * Gives the negated offline flag, true for online devices, as a comparable key.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basamodels.BASANearbyDevice

object AirBazBuilderDevicesFilterOnline: (BASANearbyDevice) -> Comparable<*> { override fun invoke(device: BASANearbyDevice): Comparable<*> = device.isOffline.not() }
