/*
 * Groups two extension helpers: one for capitalizing text and a no-op that maps any receiver to
 * Unit.
 */
package com.dradatro.baloginmodule.utils.identifyfragment

object Extensions {
    /**
     * Returns "" for null or empty input, otherwise lowercases the whole string and uppercases
     * only its first character, so "hELLO" becomes "Hello".
     */
    fun String?.uFirst() = if (this.isNullOrEmpty()) "" else {
        this?.lowercase()?.substring(0, 1)?.uppercase() + this?.lowercase()
            ?.substring(1)
    }
    fun Any?.getExhaustive() = Unit
}
