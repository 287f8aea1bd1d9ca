package com.dradatro.bamovementsmodule.ui.edocuenta.data

/**
 * The account-statement services: DEX0032 lists the statement periods, DEX0033 sends a period's
 * statement by e-mail.
 */
enum class BAMEnumServices(private val code: String) {
    DEX0032_CONSULTA_PERIODO("DEX0032"),
    DEX0033_ESTADO_DE_CUENTA("DEX0033");

    fun getCode(): String = code
}
