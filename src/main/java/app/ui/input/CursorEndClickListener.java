/*
 * Click listener for a TextInputEditTextCustom that puts the cursor after the last character and
 * then passes the click on to the field's own clickListener, if one is set.
 */
package app.ui.input;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.customui.TextInputEditTextCustom;

public final class CursorEndClickListener implements View.OnClickListener {
    public final TextInputEditTextCustom editText;

    public CursorEndClickListener(TextInputEditTextCustom editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Moves the cursor to the end of the text before forwarding the click.
        this.editText.setSelection(editText.getText().length());
        // With no clickListener set, the click ends after the cursor move and nothing is
        // forwarded.
        View.OnClickListener clickListener = this.editText.clickListener;
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
