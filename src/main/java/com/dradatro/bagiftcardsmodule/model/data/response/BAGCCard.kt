/*
 * Groups a named list of gift cards as an immutable data class.
 */
package com.dradatro.bagiftcardsmodule.model.data.response

data class BAGCCard (
    val nombre: String,
    val giftCards : List<GiftCard>
)
