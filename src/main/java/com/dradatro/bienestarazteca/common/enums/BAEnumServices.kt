/*
 * Maps each service constant to a code string; each codeStr equals the constant name's text before
 * its first underscore, for example DEX0019_GET_SALDO gives DEX0019.
 */
package com.dradatro.bienestarazteca.common.enums

enum class BAEnumServices(val codeStr: String) {
    DEX0019_GET_SALDO("DEX0019"),
    DEX0024_GET_NOTIFICATIONS("DEX0024"),
    DEX0011_CLOSE_SESSION("DEX0011"),
    DEX0023_UPDATE_NOTIFICATION("DEX0023"),
    BAZ0030_ACEPT_CONTRACTS("BAZ0030"),
    BAZ0090_VALIDA_MTCN("BAZ0090")
}
