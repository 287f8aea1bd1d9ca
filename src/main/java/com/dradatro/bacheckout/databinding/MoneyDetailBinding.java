/*
 * Abstract base for a money-detail binding: a subclass constructor hands in five views, which stay
 * as non-null final fields.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Five views with no observable fields. Subclasses pass them as root layout, title, subtitle,
 * value, money.
 */
public abstract class MoneyDetailBinding extends ViewDataBinding {
    /**
     * Zero means no observable fields are tracked, matching the 0 that subclasses pass as
     * _localFieldCount.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters follow field order. ReceiptSummaryBinding passes its root ConstraintLayout as
     * rootLayout, so that field is the same view as the root.
     */
    public MoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , com.dradatro.bacommonutils.ui.components.TextViewMoneyV2 moneyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.moneyView = moneyView;
    }

    /**
     * Binds a view inflated from bac_fragment_ticket_share with the default component.
     */
    @NonNull
    public static MoneyDetailBinding bind(@NonNull View view) {
        // The cast succeeds only if the binding created for that layout extends this class;
        // otherwise it throws ClassCastException.
        return (MoneyDetailBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bac_fragment_ticket_share);
    }
}
