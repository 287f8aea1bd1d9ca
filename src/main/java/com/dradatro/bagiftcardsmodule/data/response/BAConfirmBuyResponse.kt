/*
 * Holds the nine text values of a confirmed purchase and renders them as one string, interleaving
 * each property with a piece of text fetched from b7dbf1efa.d72b4fa1e by key.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class BAConfirmBuyResponse(val nombreOperador: String,
                                  val referencia: String,
                                  val monto: String,
                                  val comision: String,
                                  val fechaOperacion: String,
                                  val folioAlnova: String,
                                  val folio: String,
                                  val numeroCuenta: String,
                                  val codigoTarjeta: String) {
    /**
     * This replaces the generated data class toString. Keys 23111 to 23119 come before the
     * properties in declaration order, and 23120 closes the string. A property added later will
     * not appear here unless it is added by hand.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23111") + nombreOperador +
                b7dbf1efa.d72b4fa1e("23112") + referencia +
                b7dbf1efa.d72b4fa1e("23113") + monto +
                b7dbf1efa.d72b4fa1e("23114") + comision +
                b7dbf1efa.d72b4fa1e("23115") + fechaOperacion +
                b7dbf1efa.d72b4fa1e("23116") + folioAlnova +
                b7dbf1efa.d72b4fa1e("23117") + folio +
                b7dbf1efa.d72b4fa1e("23118") + numeroCuenta +
                b7dbf1efa.d72b4fa1e("23119") + codigoTarjeta +
                b7dbf1efa.d72b4fa1e("23120")
    }
}
