package com.dradatro.bagiftcardsmodule.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Mueve el foco al campo siguiente al escribir un carácter y al anterior al borrarlo.
 *
 * @property edtPrevious  campo que recibe el foco cuando el texto queda vacío
 * @property edtNext  campo que recibe el foco cuando se escribe un carácter
 *
 * **/
internal class BAGCActionNext (
    private val edtPrevious: EditText?,
    private val edtNext: EditText?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Only lengths 0 and 1 move focus; longer text, such as a paste, leaves focus unchanged, so
     * each field is expected to hold one character.
     */
    override fun afterTextChanged(s: Editable?) {
        when(s!!.length) {
            0 -> edtPrevious?.requestFocus()
            1 -> edtNext?.requestFocus()
        }
    }
}
