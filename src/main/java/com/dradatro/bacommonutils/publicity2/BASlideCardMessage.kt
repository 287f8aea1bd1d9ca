/*
 * Gson model for the JSON "messages" field's list of strings.
 */
package com.dradatro.bacommonutils.publicity2

import com.google.gson.annotations.SerializedName

class BASlideCardMessage(
    @SerializedName("messages")
    val messages: List<String>
)
