/*
 * Plain value holder for a postal address, with every part kept as text.
 */
package com.dradatro.babeneficiarymodule.data.model

data class Address(
    val street: String,
    val extNumber: String,
    val intNumber: String,
    val postalCode: String,
    val district: String,
    val state: String,
    val city: String,
)
