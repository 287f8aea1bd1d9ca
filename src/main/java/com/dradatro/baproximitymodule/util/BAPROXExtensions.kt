package com.dradatro.baproximitymodule.util

internal object BAPROXExtensions {
    /**
     * Null or empty input gives an empty string. For example, "hELLO wORLD" becomes "Hello world".
     */
    fun String?.uFirst(): String {
        val lowerCase = this@uFirst?.toLowerCase()
        // Capitalizes the first letter of the lower-cased text
        return if (lowerCase.isNullOrEmpty()) {
            ""
        } else {
            lowerCase.substring(0, 1).toUpperCase() + lowerCase.substring(1)
        }
    }

}
