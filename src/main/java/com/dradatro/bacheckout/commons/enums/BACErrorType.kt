/*
 * Two kinds of failure: a general error and one caused by missing permissions.
 */
package com.dradatro.bacheckout.commons.enums

enum class BACErrorType {
    ERROR,
    NO_PERMISSIONS
}
