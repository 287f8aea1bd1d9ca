/*
 * Holds one message string and renders it between two decoded fragments.
 */
package com.dradatro.baregistermodule.data.model

import protection.strings.StringDecoder

data class RegisterIntenResponse(
    var msg: String

) {
    override fun toString() = StringDecoder.decode("28496") + msg + StringDecoder.decode("28497")
}
