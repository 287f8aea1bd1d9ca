/*
 * Sorts contacts first: negating the flag makes contacts false, which orders before true.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basamodels.BASANearbyDevice

class AirBazBuilderUpdateDevicesComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues((first as BASANearbyDevice).contacto.not(), (second as BASANearbyDevice).contacto.not())
}
