/*
 * Maps each token operation to the service code string sent with its request.
 */
package com.dradatro.batokenmodule.data

internal enum class TokenCodes(val value: String) {
    TOKEN_CREATION("BAZV10113"),
    TOKEN_CONFIRMATION("BAZV10116"),
    TOKEN_CANCEL("BAZV10115"),
    TOKEN_REACTIVATION("BAZV10114")
}
