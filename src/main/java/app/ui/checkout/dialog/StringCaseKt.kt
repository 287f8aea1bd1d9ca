/*
 * Lowercases the string with the default locale and then uppercases its first character, so
 * "hELLO" becomes "Hello".
 */
package app.ui.checkout.dialog

import java.util.Locale

internal fun String.uFirst(): String {
    val lower = lowercase(Locale.getDefault())
    return if (lower.isEmpty()) "" else lower.substring(0, 1).uppercase(Locale.getDefault()) + lower.substring(1)
}
