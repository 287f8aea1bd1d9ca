/*
 * Pairs an account number with a balance, both kept as text; the model fills them masked and
 * without dollar signs.
 */
package com.dradatro.batransferbazmodule.amount.data

data class BATransferBAZDataAccount (
        val accountNumber: String,
        val amount: String
)
