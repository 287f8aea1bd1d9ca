/*
 * Abstract binding for a dialog layout that keeps only its close button; subclasses pass the
 * mapped views in, and bind attaches to an already inflated view of that layout.
 */
package com.dradatro.batokenmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class DialogButtonBinding extends ViewDataBinding {
    public static final int bindingVersion;
    @NonNull
    public final Button closeButton;

    static {
        bindingVersion = 0;
    }

    public DialogButtonBinding(Object obj, View view, int i, Button closeButton, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, View view2) {
        super(obj, view, i);
        // Only the button is stored; the image, text, layout and header views passed in are
        // dropped.
        this.closeButton = closeButton;
    }

    @NonNull
    public static DialogButtonBinding bind(@NonNull View view) {
        return (DialogButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_succes_view);
    }
}
