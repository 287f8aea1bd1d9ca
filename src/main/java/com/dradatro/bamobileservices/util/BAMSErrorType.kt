/*
 * Two outcomes that location lookups report to their onError callbacks.
 */
package com.dradatro.bamobileservices.util

enum class BAMSErrorType {
    ERROR,
    NO_PERMISSIONS
}
