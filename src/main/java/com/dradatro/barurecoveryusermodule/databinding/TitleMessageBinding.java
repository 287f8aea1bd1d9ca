package com.dradatro.barurecoveryusermodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the user-sent screen: greeting, where the user name went, and the close button.
 */
public abstract class TitleMessageBinding extends ViewDataBinding {
    @NonNull public final TextView messageText;
    @NonNull public final TextView titleText;
    @NonNull public final Button button;

    protected TitleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView titleText, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.button = button;
    }

    @NonNull
    public static TitleMessageBinding bind(@NonNull View view) {
        return (TitleMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ruf_send_user_name);
    }
}
