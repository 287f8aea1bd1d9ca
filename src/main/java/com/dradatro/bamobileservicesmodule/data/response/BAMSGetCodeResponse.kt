/*
 * Wraps a single idWaby value, and toString places it between two decoded fragments.
 */
package com.dradatro.bamobileservicesmodule.data.response

import protection.strings.StringDecoder

data class BAMSGetCodeResponse(
    val idWaby: String,
){
    override fun toString(): String {
        return StringDecoder.decode("24427") + idWaby + StringDecoder.decode("24428")
    }
}
