/*
 * Holds the concept and amount read from a QR scan, and toString prints both between decoded
 * labels.
 */
package com.dradatro.babuymodule.data.response

import protection.strings.StringDecoder

data class BADataQRScannerResponse (
    var concepto: String,
    var monto: String
){
    override fun toString(): String {
        return StringDecoder.decode("16376") +
                concepto +
                StringDecoder.decode("16377") +
                monto + ")"
    }
}
