/*
 * Lists the four kinds a BACUDoClarification may carry in its type field.
 */
package com.dradatro.bacommonutils.model

enum class ClarificationType {
    CASH_ATM,
    TELEPHONY,
    SUPERMARKET,
    MISSING_MOVEMENT
}
