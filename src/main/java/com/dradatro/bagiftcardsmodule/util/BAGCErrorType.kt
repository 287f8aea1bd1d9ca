/*
 * Failure kinds reported by BAGCLocationManager: missing location permission versus any other
 * failure.
 */
package com.dradatro.bagiftcardsmodule.util

enum class BAGCErrorType {
    ERROR,
    NO_PERMISSIONS
}
