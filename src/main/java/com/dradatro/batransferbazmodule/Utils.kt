package com.dradatro.batransferbazmodule

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Text helpers of the transfer screens: masking of accounts and surnames, initials, the search
 * fields' watcher.
 */
object Utils {

    /**
     * Shows only the last [visible] characters: "1234567890" with 4 gives "***7890". A text not
     * longer than [visible] is returned as it is.
     */
    fun maskData(data: String, visible: Int): String =
        if (data.length <= visible) data else "***" + data.takeLast(visible)

    /**
     * Shows only the first [visible] characters: "Ramirez" with 1 gives "R***". An empty text stays
     * empty.
     */
    fun maskDataFirst(data: String, visible: Int): String =
        if (data.isEmpty()) data else data.take(visible) + "***"

    /**
     * First letter upper case, the rest lower case: "JUAN" gives "Juan".
     */
    fun uFirst(data: String): String =
        data.lowercase().replaceFirstChar { it.uppercase() }

    /**
     * No live start opens the transfer from a QR code (the router that would, id 41 of
     * BAINavigatorAuxiliar, is never registered), so the flow is always tagged as a transfer.
     */
    fun isFromQr(): Boolean = false

    /**
     * Hands the text to [afterTextChanged] after each change.
     */
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke(s.toString())
            }
        })
    }

    @JvmName("afterTextChangedOf")
    fun afterTextChanged(editText: EditText, afterTextChanged: (String) -> Unit) =
        editText.afterTextChanged(afterTextChanged)
}
