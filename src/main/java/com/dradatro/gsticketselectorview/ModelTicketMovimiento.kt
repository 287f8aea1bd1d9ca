/*
 * Holds one movement ticket's display values, including a nullable estado, and renders them as a
 * single string. Fixed text segments come from StringDecoder and are interleaved with the field
 * values.
 */
package com.dradatro.gsticketselectorview

import protection.strings.StringDecoder

/**
 * Compared with ModelTicket, this adds estado after the title and has no rfc. folioOp has no
 * default, so every caller must pass it, and the class does not implement Serializable.
 */
data class ModelTicketMovimiento(
    val tittle:String,
    val estado:String?,
    val cantidad:String,
    val fecha:String,
    val lugar:String,
    val hora:String,
    val cuentaOrigennombre: String,
    val cuentaOrigenNumero:String,
    val cuentaRecNombre: String,
    val cuentaRecNumero:String,
    val conceptoTittle: String?,
    val conceptoDetalle:String,
    val folio: String,
    val folioOp: String?
){
    override fun toString(): String {
        // Segments alternate with the fields in declaration order, from tittle through folioOp,
        // and end with one closing segment. Any null estado, conceptoTittle or folioOp appears as
        // the text "null".
        return StringDecoder.decode("40093") + tittle + StringDecoder.decode("40094") + estado +
                StringDecoder.decode("40095") + cantidad + StringDecoder.decode("40096") + fecha +
                StringDecoder.decode("40097") + lugar + StringDecoder.decode("40098") + hora +
                StringDecoder.decode("40099") + cuentaOrigennombre + StringDecoder.decode("40100") + cuentaOrigenNumero +
                StringDecoder.decode("40101") + cuentaRecNombre + StringDecoder.decode("40102") + cuentaRecNumero +
                StringDecoder.decode("40103") + conceptoTittle + StringDecoder.decode("40104") + conceptoDetalle +
                StringDecoder.decode("40105") + folio + StringDecoder.decode("40106") + folioOp +
                StringDecoder.decode("40107")
    }
}
