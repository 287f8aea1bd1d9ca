/*
 * Maps each registration service to its code string. Every entry name starts with the same code
 * that it stores in codeStr.
 */
package com.dradatro.baregistermodule.application.commons

enum class BAREnumServices(val codeStr: String) {
    DEX0066_REGISTER_INTENT("DEX0066"),
    DEX0002_VALID_CODE_CONFIRM("DEX0002"),
    DEX0005_DATA_VALID("DEX0005"),
    DEX0025_CODE_POSTAL("DEX0025"),
    DEX0096_SEND_CODE_CONFIRM("DEX0096"),
    DEX0037_VALID_PASS("DEX0037"),
    DEX0041_SAVE_POTHO("DEX0041"),
    DEX0043_DELETE_PHOTO("DEX0043"),
    DEX0095_SAVE_USER("DEX0095")
}
