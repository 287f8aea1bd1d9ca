/*
 * Data class of seven mutable strings, so equals, hashCode and copy cover all seven.
 */
package com.dradatro.babuymodule.data.model

data class BABVoucher (
    var concepto: String,
    var fechaHora: String,
    var monto: String,
    var numeroMovimiento: String,
    var referencia: String,
    var numCuenta: String,
    var folioPDD: String
)
