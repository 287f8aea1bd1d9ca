/*
 * Gson root object whose giftcards array becomes the ls item list.
 */
package com.dradatro.bagiftcardsmodule.util

import com.google.gson.annotations.SerializedName

data class BAGCCardsStateList (
    @SerializedName("giftcards" ) val ls : List<BAGCCardsStateItem>
)
