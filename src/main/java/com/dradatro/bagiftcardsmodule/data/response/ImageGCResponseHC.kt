/*
 * Pairs a numeric id with image text. toString joins them with pieces from keys 23157 to 23159 and
 * prints the full image text.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class ImageGCResponseHC(val id: Int, val imagen: String) {
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23157") + id + b7dbf1efa.d72b4fa1e("23158") + imagen + b7dbf1efa.d72b4fa1e("23159")
    }
}
