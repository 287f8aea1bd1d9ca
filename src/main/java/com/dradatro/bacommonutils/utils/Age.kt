package com.dradatro.bacommonutils.utils

/**
 * An age as [AgeCalculator] counts it.
 */
data class Age(val days: Int, val months: Int, val years: Int)
