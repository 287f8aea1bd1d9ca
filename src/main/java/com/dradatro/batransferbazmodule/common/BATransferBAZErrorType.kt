/*
 * Error kinds passed to location callbacks: general failure or missing permissions.
 */
package com.dradatro.batransferbazmodule.common

enum class BATransferBAZErrorType {
    ERROR,
    NO_PERMISSIONS
}
