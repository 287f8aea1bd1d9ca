/*
 * Holds a barcode, operation date, folio and amount, all as unparsed strings.
 */
package com.dradatro.bawithdrawcashmodule.model.data

data class BAWCResponseB(
    val codigoBarras: String,
    val fechaOperacion: String,
    val folioPDD: String,
    val monto: String
)
