package com.dradatro.batransferbazmodule.search.data

import com.google.gson.Gson

/**
 * - [name] Nombre del Item
 * - [phone] Telefono del Item
 * - [account] Cuenta del Item
 * - [alias] Alias del Item
 * - [type] Tipo de Item
 */
data class BATraBAZDataSearch(
    val name: String = "",
    val phone: String = "",
    val alias: String = "",
    val account: String = "",
    val type: BATraBAZDataType
) {
    /**
     * Prints every field as a JSON object, type included; title rows show empty strings.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
