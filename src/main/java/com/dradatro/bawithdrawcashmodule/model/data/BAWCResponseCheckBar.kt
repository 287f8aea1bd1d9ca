/*
 * Has the same four string fields as BAWCResponseB; the amount also stays text.
 */
package com.dradatro.bawithdrawcashmodule.model.data

data class BAWCResponseCheckBar(
    val codigoBarras: String,
    val fechaOperacion: String,
    val folioPDD: String,
    val monto: String
)
