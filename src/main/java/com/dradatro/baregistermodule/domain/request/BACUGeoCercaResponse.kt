/*
 * Holds distancia as text and estatus as an integer. toString wraps both between three strings
 * returned by StringDecrypter.
 */
package com.dradatro.baregistermodule.domain.request

import protection.strings.StringDecrypter

data class BACUGeoCercaResponse(
    val distancia: String,
    val estatus: Int
) {

    override fun toString(): String {
        return StringDecrypter.decrypt("28286") + distancia + StringDecrypter.decrypt("28287") + estatus +
            StringDecrypter.decrypt("28288")
    }
}
