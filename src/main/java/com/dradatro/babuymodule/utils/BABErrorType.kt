/*
 * Distinguishes a general location failure from missing location permission.
 */
package com.dradatro.babuymodule.utils

enum class BABErrorType {
    ERROR, NO_PERMISSIONS
}
