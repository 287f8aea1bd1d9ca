/*
 * Holds five non-null, mutable strings; as a plain class, instances compare by identity.
 */
package com.dradatro.babuymodule.data.model

class BABDataPay(
    var concepto: String,
    var monto: String,
    var cdQR: String,
    var idAgente: String,
    var subsidiaria: String
)
