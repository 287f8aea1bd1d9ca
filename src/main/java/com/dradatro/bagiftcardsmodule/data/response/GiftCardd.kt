/*
 * Holds four text values for one card (nombre, monto, vigencia, suscripcion) and joins them into a
 * string with text pieces fetched by key.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class GiftCardd(val nombre: String,
                       val monto: String,
                       val vigencia: String,
                       val suscripcion: String) {
    /**
     * Keys 23146 to 23150 run in order, one before each property and one after the last.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23146") + nombre +
                b7dbf1efa.d72b4fa1e("23147") + monto +
                b7dbf1efa.d72b4fa1e("23148") + vigencia +
                b7dbf1efa.d72b4fa1e("23149") + suscripcion +
                b7dbf1efa.d72b4fa1e("23150")
    }
}
