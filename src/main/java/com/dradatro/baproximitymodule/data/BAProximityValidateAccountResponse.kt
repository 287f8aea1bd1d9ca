/*
 * Copies a validation response into the screen's account model field by field and appends the
 * account number that was validated.
 */
package com.dradatro.baproximitymodule.data

import com.dradatro.baproximitymodule.ui.BAProxAccountData

fun toAccountData(response: BAProxomityValidateAccountResponse, account: String) =
    BAProxAccountData(
        response.name,
        response.lastName,
        response.secondLastName,
        response.bank,
        response.bankId,
        response.accountType,
        response.cardType,
        account
    )
