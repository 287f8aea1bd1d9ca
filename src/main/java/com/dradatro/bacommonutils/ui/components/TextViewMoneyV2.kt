package com.dradatro.bacommonutils.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradatro.bacommonutils.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Money label in parts: symbol, integers, dot and decimals, with an optional operator sign.
 */
class TextViewMoneyV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var money: String = ""

    val lblSymbol: TextView by lazy { findViewById(R.id.v2_text_money_lbl_symbol) }
    val lblZero: TextView by lazy { findViewById(R.id.v2_text_money_lbl_zero) }
    val lblDot: TextView by lazy { findViewById(R.id.v2_text_money_lbl_dot) }
    val lblDecimals: TextView by lazy { findViewById(R.id.v2_text_money_lbl_decimals) }
    val lblOperator: TextView by lazy { findViewById(R.id.v2_text_money_lbl_operator) }
    val etMoney: EditText by lazy { findViewById(R.id.v2_text_money_et_input) }

    init {
        inflate(context, R.layout.v2_text_money, this)
    }

    /**
     * Shows an amount already formatted ("$1,234.56", "1,250.5", "$1,234"): the part before the
     * last dot goes to the integers, the part after it to the decimals (two digits). Without a dot
     * the decimals stay as they were.
     */
    fun setMoney(money: String?) {
        this.money = money ?: ""
        val amount = this.money.replace("$", "").replace(" ", "")
        val dot = amount.lastIndexOf('.')
        setMoneyInt(if (dot < 0) amount else amount.substring(0, dot))
        if (dot >= 0) setMoneyDecimals(amount.substring(dot + 1).padEnd(2, '0').take(2))
    }

    /** The amount as last given to [setMoney]. */
    fun getMoney(): String = money

    fun setMoneyInt(integers: String?) {
        lblZero.text = if (integers.isNullOrEmpty()) "0" else integers
    }

    fun setMoneyDecimals(decimals: String?) {
        lblDecimals.text = if (decimals.isNullOrEmpty()) "00" else decimals
    }

    /**
     * Typed digits are cents: "123456" shows as $1,234.56, formatted as a US currency amount.
     */
    fun refactorInputMoney(digits: String?) {
        val clean = digits?.replace(",", "")
        if (clean.isNullOrEmpty()) return
        setMoney(NumberFormat.getCurrencyInstance(Locale.US).format(clean.toDouble() / 100))
    }

    fun scaleText(scale: Float? = 1f) {
        val factor = scale ?: 1f
        lblSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * factor)
        lblDecimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * factor)
        lblDot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24 * factor)
        lblZero.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24 * factor)
        lblOperator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 * factor)
    }

    fun setColor(color: Int) {
        listOf(lblSymbol, lblZero, lblDot, lblDecimals, lblOperator).forEach { it.setTextColor(color) }
    }

    fun setTypeFace(typeFace: Int) {
        listOf(lblSymbol, lblZero, lblDot, lblDecimals, lblOperator).forEach { it.setTypeface(null, typeFace) }
    }

    /**
     * [TextViewMoneyV3.MINUS] or [TextViewMoneyV3.PLUS] shows the sign; any other value hides it.
     */
    fun setOperatorIcon(operatorType: Int) {
        lblOperator.visibility = when (operatorType) {
            TextViewMoneyV3.MINUS -> { lblOperator.text = "-"; VISIBLE }
            TextViewMoneyV3.PLUS -> { lblOperator.text = "+"; VISIBLE }
            else -> GONE
        }
    }
}
