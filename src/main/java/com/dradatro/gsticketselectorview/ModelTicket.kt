/*
 * Holds one ticket's display values as an immutable, Java-serializable record and renders them as
 * a single string. Fixed text segments come from StringDecoder and are interleaved with the field
 * values.
 */
package com.dradatro.gsticketselectorview

import protection.strings.StringDecoder
import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy use all fourteen constructor properties, including
 * rfc. folioOp and rfc default to null, so callers may leave them out.
 */
data class ModelTicket(
    val tittle:String,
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
    val folioOp: String? = null,
    /** The issuer's tax id, shown on the receipt (BACUTicketData hands it). */
    val rfc: String? = null
) : Serializable {
    override fun toString(): String {
        // Each decoded segment comes before one field, in declaration order up to folioOp, and a
        // last segment closes the text. rfc is not included. A null conceptoTittle or folioOp is
        // written as the literal text "null".
        return StringDecoder.decode("40057") + tittle + StringDecoder.decode("40058") + cantidad +
                StringDecoder.decode("40059") + fecha + StringDecoder.decode("40060") + lugar +
                StringDecoder.decode("40061") + hora + StringDecoder.decode("40062") + cuentaOrigennombre +
                StringDecoder.decode("40063") + cuentaOrigenNumero + StringDecoder.decode("40064") + cuentaRecNombre +
                StringDecoder.decode("40065") + cuentaRecNumero + StringDecoder.decode("40066") + conceptoTittle +
                StringDecoder.decode("40067") + conceptoDetalle + StringDecoder.decode("40068") + folio +
                StringDecoder.decode("40069") + folioOp + StringDecoder.decode("40070")
    }
}
