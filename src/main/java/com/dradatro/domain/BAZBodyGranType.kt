/*
 * Holds a mutable grant_type and, in toString, places it between two decoded fixed strings.
 */
package com.dradatro.domain

import protection.strings.StringDecoder

data class BAZBodyGranType(var grant_type: String) {
    override fun toString(): String {
        return StringDecoder.decode("39538") + grant_type + StringDecoder.decode("39539")
    }
}
