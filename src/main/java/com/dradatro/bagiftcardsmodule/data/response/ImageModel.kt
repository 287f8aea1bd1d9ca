/*
 * Holds an image id, an enable flag and image text. toString prints all three, the Boolean as true
 * or false, between pieces from keys 23162 to 23165.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class ImageModel(val id: Int, val enable: Boolean, val imagen: String) {
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23162") + id + b7dbf1efa.d72b4fa1e("23163") + enable +
                b7dbf1efa.d72b4fa1e("23164") + imagen + b7dbf1efa.d72b4fa1e("23165")
    }
}
