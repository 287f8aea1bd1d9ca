/*
 * Amount-entry screen that reformats typed digits as a US-currency amount and copies the
 * whole-dollar part into a label. initView uses the lateinit mBinding, so initBinding has to run
 * first. The TextWatcher treats the input as cents. It applies a decoded regex replacement,
 * divides by 100, formats the value with NumberFormat, writes the result back into the field and
 * stores the pieces in current, integerFormatted, integer and amount. The back button pops this
 * fragment through the base class's back handler.
 */
package com.dradatro.badigitalcardmodule.ui.alvaLix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.badigitalcardmodule.R
import generated.module.views.binding.FragmentLimitCompraBinding
import protection.strings.StringDecoder
import java.text.NumberFormat
import java.util.Locale

open class AlvaLixFragment : BACUBaseFragment(){

    companion object {
        val TAG = StringDecoder.decode("22938")

        @JvmStatic
        fun newInstance(): AlvaLixFragment {
            return AlvaLixFragment()
        }
    }

    lateinit var mBinding : FragmentLimitCompraBinding

    override fun getLayout(): Int {
        return R.layout.fragment_limit_compra
    }

    override fun initBinding(view: View) {
        mBinding = FragmentLimitCompraBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.setAmount.text = HtmlCompat.fromHtml(
            getString(R.string.amount_for_text_field, StringDecoder.decode("22946")),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        mBinding.getAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    return
                }

                // Comparing with current stops endless recursion. setText below fires
                // afterTextChanged again, but the rewritten text equals current, so the second
                // pass does nothing.
                if (s.toString() != current){
                    var cleanString = s.toString().replace(StringDecoder.decode("22931").toRegex(), StringDecoder.decode("22932"))

                    if (cleanString.isNotEmpty()){
                        val parsed = cleanString.toDouble()

                        // The parsed value is read as cents. For example, the digits 12345 become
                        // 123.45 and format as "$123.45".
                        current = NumberFormat.getCurrencyInstance(Locale.US).format((parsed / 100))

                        // Dropping the first character and the last three keeps the whole-dollar
                        // part, so "$1,234.56" gives "1,234". This relies on a one-character
                        // symbol and two decimals, which the US format gives for non-negative
                        // values.
                        integerFormatted = current.subSequence(1, current.length - 3).toString()

                        // The decoded replacement runs on the whole-dollar text, and the result
                        // must parse as a Double on the next line.
                        integer = integerFormatted.replace(StringDecoder.decode("22935"), StringDecoder.decode("22936"))

                        amount = integer.toDouble()

                        mBinding.getAmount.setText(current)

                        // setText does not leave the cursor at the end of the new text, so it is
                        // moved there to let the next typed digit append.
                        mBinding.getAmount.setSelection(current.length)

                        mBinding.setAmount.text = HtmlCompat.fromHtml(
                            getString(R.string.amount_for_text_field, integerFormatted),
                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }else{
                        // When the replacement leaves nothing, the label shows a decoded
                        // placeholder and current keeps its previous value.
                        mBinding.setAmount.text = HtmlCompat.fromHtml(
                            getString(R.string.amount_for_text_field, StringDecoder.decode("22937")),
                            HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            }

        })

        mBinding.ivBack.setOnClickListener {
            getBackHandler().popFragment()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    /**
     * amount is only written, in afterTextChanged, as the whole-dollar value without cents.
     */
    private var amount = 0.0
    var current = StringDecoder.decode("22939")
    var integerFormatted = StringDecoder.decode("22939")
    var integer = StringDecoder.decode("22939")
    private var decimals = StringDecoder.decode("22939")

}
