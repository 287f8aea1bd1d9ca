/*
 * Shows a live character count for BACLEvvoRixFragment. Each text change writes the text's length,
 * as a decimal string, into the binding's titleView. The before and after callbacks do nothing.
 */
package app.clarification.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baclarificationmodule.clarificationreason.ui.BACLEvvoRixFragment;

import app.clarification.binding.RecyclerFormBinding;

public final class CharCountWatcher implements TextWatcher {
    public final BACLEvvoRixFragment fragment;

    public CharCountWatcher(BACLEvvoRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Null text leaves the count unchanged; typing "hola" shows "4".
        if (charSequence != null) {
            RecyclerFormBinding recyclerFormBinding = this.fragment.getBinding();
            // Throws if getBinding returns null, so text must only change while the binding
            // exists.
            Intrinsics.checkNotNull(recyclerFormBinding);
            TextView textView = recyclerFormBinding.titleView;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding!!.NumeroLetras");
            textView.setText(String.valueOf(charSequence.length()));
        }
    }
}
