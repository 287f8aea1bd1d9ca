/*
 * Extends the Material text input with a required-field check, focus hopping between chained
 * fields and callback hooks. Construction reads styled attributes and, only when attributes are
 * supplied, registers the view as its own text watcher, key listener and click handler. Each edit
 * runs onTextChanged (change callback, required error, focus move, email check) and then
 * afterTextChanged (complete, incomplete and empty callbacks measured against maxLength). Errors
 * only recolor the hint through checkElementError, so whichever call runs last decides the color.
 */
package com.dradatro.bacommonutils.customui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.attrs.AttrIds
import app.ui.input.CursorEndClickListener
import com.dradatro.babiometricauth.R
import com.google.android.material.textfield.TextInputEditText

class TextInputEditTextCustom(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs), TextWatcher, View.OnKeyListener {

    lateinit var textWidths: FloatArray
    /**
     * Holds the listener passed to setOnClickListener; it is never installed on the view itself.
     */
    @JvmField var clickListener: OnClickListener? = null
    var hintWidth = floatArrayOf(1f)
    private var maskText: String = " "
    var elementEmpty: Boolean = true

    var mTextInputEditTextBack: TextInputEditText? = null
    var mTextInputEditTextNext: TextInputEditText? = null
    /**
     * Length that counts as complete; when null, the complete and incomplete callbacks are skipped
     * and the next-field jump never matches.
     */
    private var maxLength: Int? = null
    private var onCompleteListener: ListenerOnComplete? = null
    private var validEmailListener: ListenerValidEmail? = null
    private var keyCodeDelListener: ListenerKeyCodeDel? = null
    private var changedListener: ListenerChanged? = null
    var required: Boolean = false

    init {
        this.maskText = " "
        this.elementEmpty = true
        // Without attributes nothing below runs, so the watcher, key listener and click handler
        // are never registered and maxLength stays null.
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, AttrIds.ATTRS_EXTRA_SMALL)
            // Falls back to 6 when the XML sets no android:maxLength.
            maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6)
            attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint")
            attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColorHint", ContextCompat.getColor(getContext(), R.color.mHint_color))
            a.getColor(5, ContextCompat.getColor(getContext(), android.R.color.holo_red_dark))
            a.getColor(7, ContextCompat.getColor(getContext(), R.color.mLight_gray))
            a.getColor(1, ContextCompat.getColor(getContext(), android.R.color.black))
            a.getString(0)
            a.getBoolean(3, false)
            this.maskText = if (a.getString(4) != null)
            {
                a.getString(4)!!
            }
            else {" "}

            // Only the exact string "true" marks the field as required.
            this.required = if (a.getString(6) != null)
            {
                a.getString(6)!!.equals("true")
            }
            else
            {
                false
            }

            // Mask character: first character of the attribute, or the default resource
            val maskCharacter = if (a.getString(2) != null)
            {
                a.getString(2)!!.substring(0,1)
            }
            else
            {
                getContext().getString(R.string.mMask_character)
            }
            a.recycle()
            // Registering itself is what makes afterTextChanged, onTextChanged and onKey fire at
            // all.
            addTextChangedListener(this)
            setOnKeyListener(this)
            // Goes through super because this class's own setOnClickListener only stores the
            // listener.
            super.setOnClickListener(CursorEndClickListener(this))
        }
    }

    /**
     * With maxLength 6, "123456" calls onComplete and clears the error, "123" calls inComplete and
     * flags an error if required, and "" calls inComplete and then isEmpty, flagging the error
     * twice.
     */
    override fun afterTextChanged(s: Editable?) {
        if (onCompleteListener != null &&  s != null && maxLength != null) {
            if (maxLength == s.length) {
                onCompleteListener!!.onComplete(s.toString())
                if((!isDirty || isFocused) && required)
                {
                    checkElementError(false)
                }
            }
        }
        if (onCompleteListener != null &&  s != null && maxLength != null) {
           if(s.length < maxLength!!) {
               onCompleteListener!!.inComplete(s.toString())
                   if((!isDirty || isFocused) && required)
                   {
                       checkElementError(true)
                   }
            }
        }

        // Unlike the two blocks above, this one also runs when maxLength is null.
        if (onCompleteListener != null && (s == null || s.length == 0)) {
            onCompleteListener!!.isEmpty()
                if((!isDirty || isFocused) && required)
                {
                    checkElementError(true)
                }
        }
    }

    /**
     * The listener is only kept in clickListener, so the handler set in init stays active on the
     * view.
     */
    override fun setOnClickListener(listenner: OnClickListener?) {
        this.clickListener = listenner
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (changedListener != null) {
            changedListener!!.actionChangedTxt(s.toString())
        }
        // Feeds the focus jump below.
        elementEmpty = s == null || s.isEmpty()
        val currentText = s.toString()
        if ((!isDirty || isFocused) && currentText.isEmpty() && required)
        {
            // Clearing and then requesting focus keeps the emptied required field focused with a
            // visible cursor.
            clearFocus()
            requestFocus()
            setCursorVisible(true)
            checkElementError(true)
        }
        else if (currentText.isNotEmpty() && (isDirty || isFocused) && required) {
            checkElementError(false)
        }
        // Reaching maxLength hands focus to the next field, as with one-character boxes chained
        // for a code; deleting down to empty hands it back to the previous field.
        if (!elementEmpty && currentText.length == maxLength && mTextInputEditTextNext != null) {
            clearFocus()
            mTextInputEditTextNext!!.requestFocus()
            mTextInputEditTextNext!!.setCursorVisible(true)
        } else if (elementEmpty && mTextInputEditTextBack != null) {
            clearFocus()
            mTextInputEditTextBack!!.requestFocus()
            mTextInputEditTextBack!!.setCursorVisible(true)
        }

        // Runs last, so its result overrides the hint color set by the required check above.
        if (validEmailListener != null)
        {
            val validEmail = validEmailListener!!.validEmail(s.toString())
            if(validEmail)
            {
                checkElementError(false)
            }
            else {
                checkElementError(true)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // The key listener fires on key down before the view applies the deletion, so the callback
        // sees the text as it was.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (keyCodeDelListener != null) {
                keyCodeDelListener!!.actionKeyCodeDel(text.toString())
            }
        }
        // Returning false lets the view still handle the key normally.
        return false
    }

    fun setInvalid(invalid: Boolean) {

    }

    fun setmExpressionRegex(mExpressionRegex: String?) {

    }

    fun setmMinLength(mMinLength: Int?) {
    }

    fun setmMaxLength(mMaxLength: Int?) {
        this.maxLength = mMaxLength
    }

    fun setOnCompleteListener(mOnCompleteListener: ListenerOnComplete) {
        this.onCompleteListener = mOnCompleteListener
    }

    fun setOnValidEmail(mListenerValidEmail: ListenerValidEmail) {
        this.validEmailListener = mListenerValidEmail
    }

    fun setListenerKeyCodeDel(listenerKeyCodeDel: ListenerKeyCodeDel) {
        this.keyCodeDelListener = listenerKeyCodeDel
    }

    fun setListenerChanged(listenerChanged: ListenerChanged) {
        this.changedListener = listenerChanged
    }

    interface ListenerChanged {
        fun actionChangedTxt(s: String)
    }

    interface ListenerKeyCodeDel {
        fun actionKeyCodeDel(s: String)
    }

    interface ListenerValidEmail {
        fun validEmail(email: String) : Boolean
    }

    /**
     * onComplete fires when the length equals maxLength, inComplete when it is shorter, and
     * isEmpty at zero length; empty text fires both inComplete and isEmpty.
     */
    interface ListenerOnComplete {
        fun onComplete(value: String)
        fun inComplete(value: String)
        fun isEmpty()
    }

    /**
     * Only the hint color changes; no error message or flag is stored, so callers cannot read the
     * error state back.
     */
    fun checkElementError(isError: Boolean) {
        if (isError) {
            setHintTextColor(ContextCompat.getColor(getContext(), R.color.red_azteca))
        } else {
            setHintTextColor(ContextCompat.getColor(getContext(), R.color.gray_txt_component))
        }
    }
}
