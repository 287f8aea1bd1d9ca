/*
 * Formats numeric strings as dollar amounts with US thousands grouping; the companion inherits the
 * class, so its helpers reach format and formatInteger directly.
 */
package com.dradatro.bacommonutils.utils.toast

import java.text.NumberFormat
import java.util.Locale

open class BACUNumberUtils {

    companion object: BACUNumberUtils(){
        // Expects a balance with a one-character separator followed by two decimal digits
        fun formatSaldoToCurrency(saldo: String) = buildString {
            append('$')
            // For "1234,56", "1234" becomes "1,234", giving "$1,234.56"; inputs under three
            // characters make substring throw.
            append(format(saldo.substring(0, saldo.length - 3)))
            append(".${saldo.substring(saldo.length - 2, saldo.length)}")
        }
        fun formatSaldoToCurrencyInteger(saldo: String) = "$${formatInteger(saldo)}"
    }

    fun format(number: String): String =
        NumberFormat.getNumberInstance(Locale.US).format(number.toDouble())

    fun formatInteger(number: String): String =
        NumberFormat.getNumberInstance(Locale.US).format(number.toDouble())

}
