/*
 * Abstract base giving a binding five typed, non-null view fields, fixed once by a subclass
 * constructor, and a bind entry point for one layout.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Five views and no observable fields. AccountMoneyBinding fills them in parameter order from its
 * slots 5, 14, 2, 9 and 13.
 */
public abstract class ProgressMoneyLayoutBinding extends ViewDataBinding {
    /**
     * Zero, the same local field count that AccountMoneyBinding passes; no observable field is
     * ever registered.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final com.dradatro.bacommonutils.ui.components.ProgressV2 progressView;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The superclass takes the root and field count first. Each view is then stored as given, in
     * parameter order.
     */
    public ProgressMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dradatro.bacommonutils.ui.components.ProgressV2 progressView
        , android.widget.Button button
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
        this.moneyView = moneyView;
    }

    /**
     * Binds a view inflated from bac_fragment_payment_summary with the default component.
     */
    @NonNull
    public static ProgressMoneyLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component. The cast holds only when the binding made for
        // that layout is a subclass of this type.
        return (ProgressMoneyLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bac_fragment_payment_summary);
    }
}
