package com.dradatro.baproximitymodule.ui

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * Dato compartido para la cuenta a transferir
 * @param name nombre
 * @param lastName apellido paterno
 * @param secondLastName apellido materno
 * @param bank banco
 * @param bankId codigo de banco
 * @param accountType tipo de cuenta
 * @param cardType tipo de tarjeta
 * @param account cuenta
 * @param alias alias
 * @param save guardar
 * */
@Parcelize
data class BAProxAccountData(
    val name: String,
    val lastName: String,
    val secondLastName: String,
    val bank: String,
    val bankId: String,
    val accountType: String,
    val cardType: String,
    val account: String,
    var alias: String = "",
    var amount: String = "",
    var save: Boolean = false
    ): Parcelable {

    /**
     * Gson serializes every field, so logging or interpolating this object prints the account and
     * names in full.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
