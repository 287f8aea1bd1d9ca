/*
 * Holds an account number and an amount, both kept as strings.
 */
package com.dradatro.baproximitymodule.ui

data class BAAirbazDataAccount(
    val accountNumber: String,
    val amount: String
)
