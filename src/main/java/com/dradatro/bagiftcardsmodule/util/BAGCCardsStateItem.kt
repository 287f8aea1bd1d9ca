/*
 * Gson-mapped gift card entry holding its name and an enabled flag.
 */
package com.dradatro.bagiftcardsmodule.util

import com.google.gson.annotations.SerializedName

data class BAGCCardsStateItem (
    @SerializedName("name") val name: String,
    @SerializedName("enable") val enable: Boolean
)
