/*
 * Declares the receipt layout's button, rounded layout, money view and account and beneficiary
 * text views, plus four bindable strings, and leaves the setters to a subclass. The static bind
 * call attaches a view of that layout to its binding through the default component.
 */
package com.dradatro.bacheckout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class TransferReceiptBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RoundableLayout roundLayout;
    @NonNull
    public final TextViewMoneyV2 moneyView;
    @NonNull
    public final TextView accountView;
    @NonNull
    public final TextView beneficiaryView;
    /**
     * Each of these holds the last value passed to its setter; the implementing subclass reads
     * them when it writes the views, so they stay null until set.
     */
    @Bindable
    public String accountNumber;
    @Bindable
    public String beneficiary;
    @Bindable
    public String date;
    @Bindable
    public String trackingKey;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * accountView and beneficiaryView are both TextView, so swapping their arguments still
     * compiles but puts each text in the other's view.
     */
    public TransferReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , RoundableLayout roundLayout
        , TextViewMoneyV2 moneyView
        , TextView accountView
        , TextView beneficiaryView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.roundLayout = roundLayout;
        this.moneyView = moneyView;
        this.accountView = accountView;
        this.beneficiaryView = beneficiaryView;
    }
    public abstract void setTrackingKeyAccount(@Nullable String accountNumber);
    public abstract void setBeneficiary(@Nullable String beneficiary);
    public abstract void setDate(@Nullable String date);
    public abstract void setTrackingKey(@Nullable String trackingKey);
    /**
     * In the implementing subclass this stores into accountNumber, and variable id 4 is routed
     * here.
     */
    public abstract void setNumberAccount(@Nullable String accountNumber);

    /**
     * Binds a view inflated from bac_fragment_payment_ticket with the default component.
     */
    @NonNull
    public static TransferReceiptBinding bind(@NonNull View view) {
        return (TransferReceiptBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bac_fragment_payment_ticket);
    }
}
