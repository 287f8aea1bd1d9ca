/*
 * Declares the accept button and the title and subtitle text views of an error layout for
 * subclasses to fill. It also attaches an inflated view of that layout to its matching binding.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Subtitle comes before title in these parameters, so passing them in on-screen order would
     * swap the two fields.
     */
    public ErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button acceptButton
            , android.widget.TextView subtitleView
            , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Binds a view inflated from bac_fragment_error_msg with the default component.
     */
    @NonNull
    public static ErrorBaseBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding found for the view is not a subclass
        // of this type.
        return (ErrorBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bac_fragment_error_msg);
    }
}
