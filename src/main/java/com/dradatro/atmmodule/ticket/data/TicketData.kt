/*
 * Builds a ticket record whose fields default, at construction, to the current time, the masked
 * stored account and a time-based folio, produced by the top-level functions below. The defaults
 * are evaluated on each construction, and toString returns the object as Gson JSON.
 */
package com.dradatro.atmmodule.ticket.data

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date

data class TicketData(
    val date: String = getDateTime(),
    val account: String = getAccount(),
    val folio: String = getFolio(),
) {

    override fun toString(): String {
        return Gson().toJson(this)
    }
}

// Masks the stored account, keeping only its last four characters
fun getAccount(): String{
    val numeroTarjeta = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    // The stored value must have at least four characters, or substring throws.
    val ultimos4 = numeroTarjeta.substring(numeroTarjeta.length - 4, numeroTarjeta.length)
    return "***${ultimos4}"
}

fun getDateTime(): String {
    val sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss")
    return sdf.format(Date())
}

fun getFolio(): String {
    // Yields a fourteen-digit timestamp string, read at construction time.
    val sdf = SimpleDateFormat("yyyyMMddhhmmss")
    return sdf.format(Date())
}
