/*
 * Holds the details returned after a purchase is confirmed, all as mutable text properties.
 */
package com.dradatro.bamobileservicesmodule.data.response

import protection.strings.StringDecoder

data class BAMSConfirmBuyOtpResponse(
    var monto: String,
    var nombreOperador: String,
    var numeroTelefono: String,
    var fechaOperacion: String,
    var referencia: String,
    var name: String,
) {

    /**
     * Places decoded fragments around the six fields in declaration order. The data class's
     * generated equals and hashCode are unaffected by this override.
     */
    override fun toString(): String {
        return StringDecoder.decode("24418") + monto +
                StringDecoder.decode("24419") + nombreOperador +
                StringDecoder.decode("24420") + numeroTelefono +
                StringDecoder.decode("24421") + fechaOperacion +
                StringDecoder.decode("24422") + referencia +
                StringDecoder.decode("24423") + name +
                StringDecoder.decode("24424")
    }
}
