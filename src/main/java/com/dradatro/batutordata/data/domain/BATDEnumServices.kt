/*
 * Pairs each backend service with its code string, which is kept in codeStr.
 */
package com.dradatro.batutordata.data.domain

enum class BATDEnumServices(var codeStr: String) {
    DEX0025_CODE_POSTAL("DEX0025"),
    BAZ0097_GET_STATES("BAZ0097"),
    BAZ0096_UP_TUTOR("BAZ0096")
}
