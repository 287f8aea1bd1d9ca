/*
 * Holds an account number and an amount, both kept as strings.
 */
package com.dradatro.atmmodule.accounts.data

data class DataAccount(
    val accountNumber: String,
    val amount: String,
)
