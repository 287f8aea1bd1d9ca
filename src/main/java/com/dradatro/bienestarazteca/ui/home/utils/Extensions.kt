/*
 * Holds a string capitalisation helper and a helper that forces exhaustive when expressions.
 */
package com.dradatro.bienestarazteca.ui.home.utils

object Extensions {

    /**
     * For example, "hELLO" becomes "Hello", and null or empty input gives "".
     */
    fun String?.uFirst(): String {
        val lower = this?.toLowerCase()
        return if (lower.isNullOrEmpty()) "" else lower.substring(0, 1).toUpperCase() + lower.substring(1)
    }

    val <T> T.exhaustive: Unit
        get() = Unit
}
