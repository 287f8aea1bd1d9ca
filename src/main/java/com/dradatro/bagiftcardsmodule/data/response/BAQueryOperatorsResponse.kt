/*
 * Wraps a list of GiftCardInformation. toString puts the list, rendered through each entry's own
 * override, between keys 23123 and 23124.
 */
package com.dradatro.bagiftcardsmodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

data class BAQueryOperatorsResponse(val emisores: List<GiftCardInformation>) {
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("23123") + emisores + b7dbf1efa.d72b4fa1e("23124")
    }
}
