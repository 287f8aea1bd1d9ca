package com.dradatro.barurecoveryusermodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the forgotten-user error screen: its message and the button back.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull public final TextView label;
    @NonNull public final Button button;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.button = button;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View view) {
        return (ButtonTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ruf_error);
    }
}
