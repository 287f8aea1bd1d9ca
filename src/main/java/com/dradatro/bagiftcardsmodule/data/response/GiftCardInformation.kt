/*
 * Describes one entry with an id, a name, an image held as Base64 text and a list of GiftCardd
 * values. toString prints them in that order.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class GiftCardInformation(val id: String,
                                 val nombre: String,
                                 val imageBase64: String,
                                 val datosTarjetaRegalo: List<GiftCardd>) {
    /**
     * The whole imageBase64 text goes into the output, so the string grows with the image size.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23133") + id +
                b7dbf1efa.d72b4fa1e("23134") + nombre +
                b7dbf1efa.d72b4fa1e("23135") + imageBase64 +
                b7dbf1efa.d72b4fa1e("23136") + datosTarjetaRegalo + b7dbf1efa.d72b4fa1e("23137")
    }
}
