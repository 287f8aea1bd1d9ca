/*
 * Holds one postal address as seven immutable strings, with a custom text form.
 */
package com.dradatro.babeneficiarymodule.model.data.model

import protection.strings.StringDecoder

data class Address(
    val street: String,
    val extNumber: String,
    val intNumber: String,
    val postalCode: String,
    val district: String,
    val state: String,
    val city: String
) {
    /**
     * Replaces the generated toString: each field, from street through city, follows a decoded
     * label, a last decoded piece ends the text, and decoding reruns on every call.
     */
    override fun toString(): String {
        return StringDecoder.decode("12830") + street + StringDecoder.decode("12831") + extNumber +
                StringDecoder.decode("12832") + intNumber + StringDecoder.decode("12833") + postalCode +
                StringDecoder.decode("12834") + district + StringDecoder.decode("12835") + state +
                StringDecoder.decode("12836") + city + StringDecoder.decode("12837")
    }

}
