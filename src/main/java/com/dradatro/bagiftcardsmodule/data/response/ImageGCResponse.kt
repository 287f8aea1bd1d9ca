/*
 * Wraps an ArrayList of ImageModel. toString places the list, shown through each ImageModel
 * override, between keys 23153 and 23154.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class ImageGCResponse(val giftcards: ArrayList<ImageModel>) {
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23153") + giftcards + b7dbf1efa.d72b4fa1e("23154")
    }
}
