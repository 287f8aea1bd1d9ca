/*
 * Reformats the typed text as a US dollar amount in cents, writes it back into the field, and puts
 * the whole-dollar part into the fragment's title. It keeps the fragment's three amount fields up
 * to date.
 */
package app.alvalix.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.text.HtmlCompat
import app.card.databinding.EditFieldBindingBase as FragmentAlvaLixBinding
import com.dradatro.bienestarazteca.R
import java.text.NumberFormat
import java.util.Locale

class AmountTextWatcher(
    private val binding: FragmentAlvaLixBinding,
    private val fragment: AlvaLixFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // setText below fires this method again, so text equal to the last formatted value returns
        // early to stop a loop.
        if (s == null || s.toString() == fragment.formattedAmount) return
        // Strips the dollar sign, commas and the decimal point, so only the digits are left and
        // they are read as cents.
        val replaceable = s.toString().replace("[$,.]".toRegex(), "")
        if (replaceable.isNotEmpty()) {
            val parsed = replaceable.toDouble()
            val formatter = NumberFormat.getCurrencyInstance(Locale.US)
            // Typing "1234" gives 1234 / 100 = 12.34, which formats as "$12.34".
            fragment.formattedAmount = formatter.format(parsed / 100)
            // Drops the leading "$" and the trailing ".34", so "$1,234.56" becomes "1,234".
            fragment.amountWithCommas =
                fragment.formattedAmount.subSequence(1, fragment.formattedAmount.length - 3)
                    .toString()
            fragment.amountPlain = fragment.amountWithCommas.replace(",", "")
            // Parsed only as a check; the value itself is not used
            fragment.amountPlain.toDouble()
            // Moves the cursor to the end so further typing appends digits after the reformatted
            // text.
            binding.inputField.setText(fragment.formattedAmount)
            binding.inputField.setSelection(fragment.formattedAmount.length)
            binding.titleText.text = HtmlCompat.fromHtml(
                    fragment.getString(R.string.amount_for_text_field, fragment.amountWithCommas),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            // Reached when nothing is typed. The field text is left as it is, and the title falls
            // back to 0.
            fragment.formattedAmount = ""
            fragment.amountWithCommas = "0"
            fragment.amountPlain = "0"
            binding.titleText.text = HtmlCompat.fromHtml(
                fragment.getString(R.string.amount_for_text_field, "0"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
}
