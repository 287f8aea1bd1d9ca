/*
 * Callback contract for reporting whether GPS is switched on.
 */
package com.dradatro.bacommonutils.utils

interface GpsListener {
    fun gpsStatus(isGPSEnable : Boolean)
}
