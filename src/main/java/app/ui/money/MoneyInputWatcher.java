/*
 * Reformats a TextViewMoneyV2 after each edit. afterTextChanged strips the formatting with the
 * view's removeFormat, treats the last two characters of what remains as the decimals and passes
 * the resulting "integer.decimal" string to refactorInputMoney. The other two TextWatcher
 * callbacks are empty.
 */
package app.ui.money;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppHelpers;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;

public final class MoneyInputWatcher implements TextWatcher {
    public final TextViewMoneyV2 view;

    public MoneyInputWatcher(TextViewMoneyV2 view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = this.view.removeFormat(String.valueOf(s));
        String result;
        // The last two digits are taken as the decimal part.
        if (digits.length() == 0) {
            result = "0.00";
        } else if (digits.length() == 1) {
            result = AppHelpers.concat("0.0", digits);
        } else if (digits.length() == 2) {
            result = AppHelpers.concat("0.", digits);
        } else {
            // For example, "12345" splits into "123" and "45", giving "123.45"; leading zeros are
            // kept, so "0123" gives "01.23".
            String integerPart = digits.substring(0, digits.length() - 2);
            String decimalPart = digits.substring(digits.length() - 2, digits.length());
            result = integerPart + "." + decimalPart;
        }
        this.view.refactorInputMoney(result);
    }
}
