package com.dradatro.bacommonutils.utils.filteredittext

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

object BACUFunctionFiler{
    /**
     * Metodo que verifica si el caracter es letra, digito o un espacio.
     * @param c Objeto [Character] a suministrar.
     * @return [Boolean] true si se cumple la condición, false si no se cumple.
     */
    private fun isCharAllowed(c: Char): Boolean {
        return Character.isLetterOrDigit(c) || Character.isSpaceChar(c)
    }

    /**
     * Filtro que válida que los caracteres no sean caracteres especiales.
     * @return [InputFilter], filtro de texto válidado
     */
    fun filterNotCharacterSpecial(): InputFilter {
        // Returning null from an InputFilter keeps the typed text as is; returning a sequence
        // replaces source[start, end) with it.
        return InputFilter { source, start, end, _, _, _ ->
            fun getText(source: CharSequence, start: Int, end: Int, builder: StringBuilder, allowEntry: Boolean): CharSequence? {
                // The filtered copy is returned only when some character was rejected; for
                // example, pasting "a#b" gives "ab".
                if (!allowEntry) {
                    if (source is Spanned) {
                        val sp = SpannableString(builder)
                        // Spans are copied from the source onto the filtered text so that styled
                        // input keeps its formatting.
                        TextUtils.copySpansFrom(source, start, builder.length, null, sp, 0)
                        return sp
                    } else {
                        return builder
                    }
                } else {
                    return null
                }
            }

            // The capacity is the input length, which is the most text that can be kept.
            val builder = StringBuilder(end - start)
            var allowEntry = true

            // Empty input (start == end) rejects nothing, so null is returned and the edit stands.
            for (i in start until end) {
                val c = source[i]

                if (isCharAllowed(c)) {
                    builder.append(c)
                } else {
                    allowEntry = false
                }
            }
            getText(source, start, end, builder, allowEntry)
        }
    }

    /** Filter that keeps letters and digits only: no special characters and no spaces. */
    fun filterNotCharacterSpecialNotSpace(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = (start until end).map { source[it] }.filter { Character.isLetterOrDigit(it) }
        if (kept.size == end - start) null else kept.joinToString("")
    }

    /**
     * Función que filtra las teclas que no sean caracteres especiales para el [android.widget.EditText]
     * @return Nuevo filtro aplicado
     */
    fun filterNotSpecialCharacterEmail(): InputFilter {
        return InputFilter { source, start, end, _, _, _ ->
            fun getText(source: CharSequence, start: Int, end: Int, builder: StringBuilder, allowEntry: Boolean): CharSequence? {
                if (!allowEntry) {
                    if (source is Spanned) {
                        val sp = SpannableString(builder)
                        TextUtils.copySpansFrom(source, start, builder.length, null, sp, 0)
                        return sp
                    } else {
                        return builder
                    }
                } else {
                    return null
                }
            }

            val builder = StringBuilder(end - start)
            var allowEntry = true

            for (i in start until end) {
                val c = source[i]
                // Along with letters, digits and spaces, this filter also allows the email symbols
                // @ . - and _.
                if (isCharAllowed(c) || c == '@' || c == '.' || c == '-' || c == '_') {
                    builder.append(c)
                } else {
                    allowEntry = false
                }
            }

            getText(source, start, end, builder, allowEntry)
        }
    }
}
