/*
 * Click listener for an OtpEditText that moves the caret to the end of the entered text, then
 * passes the click on to editText.a when that is non-null.
 */
package ui.otp;

import android.view.View;

import com.broooapps.otpedittext2.OtpEditText;

public class OtpClickListener implements View.OnClickListener {

    public final OtpEditText editText;

    public OtpClickListener(OtpEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // With three characters entered, the selection is set to index 3.
        editText.setSelection(editText.getText().length());
        if (editText.a != null)
            editText.a.onClick(v);
    }

}
