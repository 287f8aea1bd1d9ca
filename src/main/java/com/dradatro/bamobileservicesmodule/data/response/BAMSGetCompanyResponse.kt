/*
 * Describes one operator entry: commission, phone-number format, id, offered amounts and name.
 */
package com.dradatro.bamobileservicesmodule.data.response

import protection.strings.StringDecoder

data class BAMSGetCompanyResponse(
    val comision: String,
    val formatoNumeroTelefono: String,
    val id: String,
    val montos: List<String>,
    val nombreOperador: String
){
    /**
     * montos is appended using the list's own toString, so all amounts appear within one segment
     * rather than as separate fields.
     */
    override fun toString(): String {
        return StringDecoder.decode("24439") + comision +
                StringDecoder.decode("24440") + formatoNumeroTelefono +
                StringDecoder.decode("24441") + id +
                StringDecoder.decode("24442") + montos +
                StringDecoder.decode("24443") + nombreOperador +
                StringDecoder.decode("24444")
    }
}
