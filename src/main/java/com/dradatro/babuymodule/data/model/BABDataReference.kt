/*
 * Holds four optional text values for a reference, each mutable and null by default, and gives its
 * own one-line text form.
 */
package com.dradatro.babuymodule.data.model

import protection.strings.StringDecoder

data class BABDataReference(
    var folioPDD: String? = null,
    var codigo: String? = null,
    var x: String? = null,
    var nip: String? = null
) {
    /**
     * Each field sits between decoded label fragments, ending with ")"; a null field appears as
     * "null" through Kotlin string concatenation.
     */
    override fun toString(): String {
        return StringDecoder.decode("15905") + folioPDD + StringDecoder.decode("15906") + codigo +
            StringDecoder.decode("15907") + x + StringDecoder.decode("15908") + nip + ")"
    }
}
