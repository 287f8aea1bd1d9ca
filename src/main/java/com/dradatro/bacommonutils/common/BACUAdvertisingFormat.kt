/*
 * Gson model for an advertising payload: a list of entries, each with display settings and a list
 * of image and deeplink values.
 */
package com.dradatro.bacommonutils.common

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a no-argument constructor exists and fields
 * missing from the JSON keep these defaults.
 */
data class BACUAdvertisingFormat(
    @SerializedName("advertising")
    var advertising: List<Advertising> = listOf()
) {
    class Advertising(
        @SerializedName("adult")
        var adult: Boolean = false,
        @SerializedName("deeplink")
        var deeplink: Boolean = false,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("number")
        var number: Int = 0,
        @SerializedName("redirect")
        var redirect: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("values")
        var values: List<Value> = listOf(
        )
    ) {
        class Value(
            @SerializedName("deeplink")
            var deeplink: String = StringDecoder.decode("18383"),
            @SerializedName("imageURL")
            var imageURL: String = StringDecoder.decode("18383"),
            @SerializedName("segmento")
            var segmento: Int = 0
        )
    }
}
