/*
 * A button-like view that inflates a text layout into itself on first access and shows text from
 * its XML attribute or from setText, passing clicks to plain lambdas.
 */
package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.attrs.AttrIds
import com.dradatro.bienestarazteca.R

class ButtonTextV2(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    class RootClickListener(private val action : () -> Unit) : OnClickListener {
        override fun onClick(v: View) {
            action()
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        root.setOnClickListener(RootClickListener(onClick))
    }

    /**
     * Because the layout is attached to this view, inflate returns this view, so root is the
     * component itself.
     */
    private val rootLazy = lazy { inflate(context, R.layout.v2_button_text, this) }
    private val tvTextLazy = lazy { root.findViewById<TextView>(R.id.v2_component_tv_text_button) }

    fun setText(text: String?) {
        tvText.text = text.orEmpty()
    }

    val root: View get() = rootLazy.value
    val tvText: TextView get() = tvTextLazy.value

    /**
     * This block must stay below the lazy fields. setText reads tvText, which forces inflation
     * here, and null text becomes an empty string.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, AttrIds.ATTRS_SINGLE)
        setText(array.getString(0))
        array.recycle()
    }
}
