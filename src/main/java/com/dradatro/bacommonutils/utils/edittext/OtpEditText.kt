package com.dradatro.bacommonutils.utils.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text for one-time codes; its length is the field's maxLength.
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** The code typed so far. */
    val otpValue: String?
        get() = text?.toString()

    /** Calls [onComplete] with the code each time it reaches the field's length. */
    fun setOnCompleteListener(onComplete: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
                if (s != null && s.length == length) onComplete(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }
}
