/*
 * Distinguishes a general error from missing permissions.
 */
package com.dradatro.baregistermodule.utils

import androidx.annotation.Keep

@Keep
enum class BAURErrorType {
    ERROR,
    NO_PERMISSIONS
}
