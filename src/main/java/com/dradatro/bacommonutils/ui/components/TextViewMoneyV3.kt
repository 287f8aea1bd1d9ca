/*
 * A composite money display that inflates its layout and shows an amount split across a currency
 * symbol, an integer part, a separator and a two-digit decimal part, with an optional plus or
 * minus sign. The constructor reads styled attributes for text, scale, typeface, sign, color,
 * decimal visibility and input length, and wires editing only when editableInput is true. When
 * editing is on, each change in etMoney is reformatted with NumberFormat and split into the shown
 * TextViews and the private strings that getMoney, getDecimals and getIntegers parse.
 */
package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.R

import java.text.NumberFormat
import java.util.Locale

class TextViewMoneyV3: ConstraintLayout {

    /**
     * Besides being exposed, this value acts as a guard: onTextChanged skips any text equal to it,
     * so the listener's own setText does not reformat again.
     */
    var moneyFormatted = StringDecoder.decode("20759")
        private set
    private var integersText: String = StringDecoder.decode("20759")
    private var integer: String = StringDecoder.decode("20759")
    private var decimalsText: String = StringDecoder.decode("20759")

    /**
     * The lazy lookups resolve only on first use, which happens after inflate in the constructor
     * has added the layout.
     */
    val moneySymbol: TextView by lazy { findViewById(R.id.money_symbol) }
    val decimalsQuantity: TextView by lazy { findViewById(R.id.decimals_quantity) }
    val operatorSymbol: TextView by lazy { findViewById(R.id.operator_symbol) }
    val dotSymbol: TextView by lazy { findViewById(R.id.dot_symbol) }
    val integersQuantity: TextView by lazy { findViewById(R.id.integers_quantity) }
    val etMoney: EditText by lazy { findViewById(R.id.et_money) }
    val component: ConstraintLayout by lazy { findViewById(R.id.component) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.v3_textview_money, this)
        // Every attribute read must come before recycle at the end; each read supplies a default
        // for attributes the XML leaves out.
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewMoneyV3)
        integersQuantity.text = attributesArray?.getString(R.styleable.TextViewMoneyV3_integersText)
        decimalsQuantity.text = attributesArray?.getString(R.styleable.TextViewMoneyV3_decimalsText)
        scaleText(attributesArray?.getFloat(R.styleable.TextViewMoneyV3_textScale, 1f))
        setTypeFace(attributesArray?.getInt(R.styleable.TextViewMoneyV3_textStyle, Typeface.BOLD)
            ?: Typeface.BOLD)
        setOperatorIcon(attributesArray?.getInt(R.styleable.TextViewMoneyV3_operatorSymbol, NONE) ?: NONE)
        setColor(attributesArray?.getColor(R.styleable.TextViewMoneyV3_textColor1, context.getColor(R.color.v2_colorPrimaryDark))
            ?: context.getColor(R.color.v2_colorPrimaryDark))
        visibleDecimals(attributesArray?.getBoolean(R.styleable.TextViewMoneyV3_decimalsVisible, true)
            ?: true)
        if (attributesArray?.getBoolean(R.styleable.TextViewMoneyV3_editableInput, false) == true)
            bindInputListeners()
        // With the default of 15 digits, maxLenght sets a limit of 21 characters.
        maxLenght(attributesArray?.getInt(R.styleable.TextViewMoneyV3_amountLenght, 15) ?: 15)
        attributesArray.recycle()
    }

    /**
     * Tapping the container or the integer text moves focus to etMoney; each call adds another
     * TextWatcher.
     */
    fun bindInputListeners(){
        component.setOnClickListener { etMoney.requestFocus() }
        integersQuantity.setOnClickListener { etMoney.requestFocus() }
        etMoney.apply {
            requestFocus()

            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (!s.isNullOrEmpty() && s.toString() != moneyFormatted) {
                        // The typed digits are treated as cents and reformatted as a US currency amount
                        val cleanString = s.replace(Regex(StringDecoder.decode("20754")), StringDecoder.decode("20755"))
                        if (cleanString.isNotEmpty()) {

                            // Example: a cleanString of "12345" parses to 12345.0, divided by 100
                            // gives 123.45 and formats as "$123.45".
                            val parsed = cleanString.toDouble()
                            val formatted = NumberFormat.getCurrencyInstance(Locale.US).format((parsed / 100))
                            moneyFormatted = formatted
                            // The slices assume a one-character symbol at index 0 and two decimals
                            // at the end, as Locale.US currency output gives: "$123.45" yields
                            // integersText "123", decimalsText "45", symbol "$" and dot ".".
                            integersText = formatted.subSequence(1, formatted.length - 3).toString()
                            // integer is the form that getMoney and getIntegers parse.
                            integer = integersText.replace(StringDecoder.decode("20757"), StringDecoder.decode("20758"))
                            decimalsText = formatted.subSequence(formatted.length - 2, formatted.length).toString()
                            moneySymbol.text = formatted.substring(0,1)
                            dotSymbol.text = formatted.subSequence(formatted.length - 3, formatted.length - 2)
                            integersQuantity.text = integersText
                            decimalsQuantity.text = decimalsText
                            // setText fires onTextChanged again, but the new text equals
                            // moneyFormatted so it returns at once; setSelection keeps the cursor
                            // at the end.
                            setText(formatted)
                            setSelection(formatted.length)
                        } else {
                            // Only the display is reset here; moneyFormatted and the private
                            // strings keep their previous values.
                            integersQuantity.text = "0"
                            decimalsQuantity.text = "00"
                        }
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}

            })
        }
    }

    fun maxLenght(size: Int){
        // Leaves room for the currency symbol, separators and decimals
        etMoney.setMaxLenght(when (size) {
            in 0..3 -> 5
            4, 5 -> size + 2
            in 6..8 -> size + 3
            in 9..11 -> size + 4
            in 12..14 -> size + 5
            15 -> size + 6
            else -> 21
        })
    }

    fun sizeSymbols(size: Float =  12f){
        moneySymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        decimalsQuantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // The dot is drawn at twice the symbol size.
        dotSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * 2)
    }

    fun sizeMoney(size: Float =  12f){
        integersQuantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * A null scale counts as 1; scale 1.5 gives symbols 18 sp, integers 36 sp and operator 27 sp.
     */
    fun scaleText(scale: Float? = 1f){
        sizeSymbols(12 * (scale ?: 1f))
        sizeMoney(24 * (scale ?: 1f))
        operatorSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f * (scale ?: 1f))
    }

    fun setColor(color: Int) {
        moneySymbol.setTextColor(color)
        decimalsQuantity.setTextColor(color)
        dotSymbol.setTextColor(color)
        integersQuantity.setTextColor(color)
        operatorSymbol.setTextColor(color)
    }

    /**
     * All existing input filters on the EditText are replaced by this single length filter.
     */
    fun EditText.setMaxLenght(longitud: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(longitud)
        this.filters = filters
    }

    fun visibleDecimals(visible:Boolean){
        // GONE also removes the space the views took in the layout.
        val mode = if(visible) VISIBLE else GONE
        dotSymbol.visibility = mode
        decimalsQuantity.visibility = mode
    }

    fun setOperatorIcon(operatorType: Int){
        operatorSymbol.apply {
            // Any value other than MINUS or PLUS, including NONE, hides the operator.
            visibility = when(operatorType){
                MINUS -> {text = StringDecoder.decode("20762")
                    VISIBLE
                }
                PLUS -> {
                    text = StringDecoder.decode("20761")
                    VISIBLE
                }
                else -> GONE
            }
        }
    }

    fun setTypeFace(typeFace: Int){
        // A null typeface keeps the current family and applies only the style, such as
        // Typeface.BOLD.
        moneySymbol.setTypeface(null, typeFace)
        decimalsQuantity.setTypeface(null, typeFace)
        dotSymbol.setTypeface(null, typeFace)
        integersQuantity.setTypeface(null, typeFace)
        operatorSymbol.setTypeface(null, typeFace)
    }

    /**
     * Example: decimalsText "45" becomes ".45" and parses to 0.45.
     */
    fun getDecimals(): Float = ".$decimalsText".toFloat()

    /**
     * Example: integer "123" and decimalsText "45" give "123.45", parsed to 123.45.
     */
    fun getMoney(): Float = "$integer.$decimalsText".toFloat()

    /**
     * toLong throws NumberFormatException if integer is not plain digits.
     */
    fun getIntegers(): Long = integer.toLong()

    /**
     * These values match the operatorSymbol attribute read in the constructor, where NONE is the
     * default.
     */
    companion object {
        const val PLUS = 2
        const val NONE = 0
        const val MINUS = 1
    }
}
