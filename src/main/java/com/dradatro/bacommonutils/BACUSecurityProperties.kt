package com.dradatro.bacommonutils

import android.content.SharedPreferences
import app.config.PrefKey
import java.util.Locale

/**
 * The signed-in user's data, read from the same encrypted preferences BACUSecurity writes, under
 * the PrefKey names the login stores. A missing key reads as "".
 */
class BACUSecurityProperties(private val sharedPreferences: SharedPreferences) {

    val firstName: String get() = read(PrefKey.FIRST_NAME_USER)

    val phone: String get() = read(PrefKey.NUMERO_TELEFONO)

    val moneyUser: String get() = read(PrefKey.MONEY_USER)

    val noAccountFormat: String get() = read(PrefKey.ACCOUNT_USER)

    var password: String
        get() = read(PrefKey.BIENESTAR_PWD)
        set(value) = sharedPreferences.edit().putString(PrefKey.BIENESTAR_PWD.name, value).apply()

    /**
     * Up to two capital initials: first name, then second name, then paternal surname, skipping
     * empty ones.
     */
    val nameTwoLetters: String
        get() = listOf(PrefKey.FIRST_NAME_USER, PrefKey.SECOND_NAME_USER, PrefKey.AP_PATERNO_USER)
            .map { read(it).trim() }
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.substring(0, 1).uppercase(Locale.getDefault()) }

    private fun read(key: PrefKey): String = sharedPreferences.getString(key.name, "").toString()
}
