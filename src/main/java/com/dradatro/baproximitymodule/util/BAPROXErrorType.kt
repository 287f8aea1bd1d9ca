/*
 * Failure kinds reported through the location lookups' onError callbacks.
 */
package com.dradatro.baproximitymodule.util

internal enum class BAPROXErrorType {
    ERROR,
    NO_PERMISSIONS
}
