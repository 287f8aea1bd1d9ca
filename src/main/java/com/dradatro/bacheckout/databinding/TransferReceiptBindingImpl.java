/*
 * Fills the receipt layout's views from four strings. Each setter stores its value, sets its bit
 * in a dirty mask under the lock, notifies its property id and requests a rebind. executeBindings
 * then takes and clears the mask and rewrites only the views whose own bit or the full-rebind bit
 * is set. setVariable routes numeric ids to those same setters, so both paths end in the same
 * mask.
 */
package com.dradatro.bacheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class TransferReceiptBindingImpl extends TransferReceiptBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 5 to 12. Slots 1 to 4 are absent from the map and are read below as
        // the date, beneficiary, tracking-key and account text views, with slot 0 the root, hence
        // 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 5);
        sViewsWithIds.put(R.id.rl_icon, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.ic_share, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.btnFinalizar, 12);
    }

    // one bit per bindable value, 0x20 forces a full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView trackingKeyView;

    public TransferReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TransferReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[9]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Only these two views are declared here; accountView and beneficiaryView come from the
        // superclass, so their tags are cleared through inherited fields after super returns.
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.trackingKeyView = (android.widget.TextView) bindings[3];
        this.trackingKeyView.setTag(null);
        this.accountView.setTag(null);
        this.beneficiaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings, so the pass after this call
            // writes all four views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 6 to the tracking key, 1 to beneficiary, 2 to date and 4 to the account number;
     * any other id returns false, and a non-String value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTrackingKey((String) variable);
        }
        else if (1 == variableId) {
            setBeneficiary((String) variable);
        }
        else if (2 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            // accepted but not bound to any view
            String value = (String) variable;
        }
        else if (4 == variableId) {
            setNumberAccount((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrackingKey(@Nullable String TrackingKey) {
        // The value is stored before its bit is set, so any pass that sees bit 0x1 also reads the
        // new key.
        this.trackingKey = TrackingKey;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBeneficiary(@Nullable String Beneficiary) {
        this.beneficiary = Beneficiary;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTrackingKeyAccount(@Nullable String trackingKeyAccount) {
    }
    @Override
    public void setNumberAccount(@Nullable String accountNumber) {
        this.accountNumber = accountNumber;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the mask under the lock means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trackingKey = this.trackingKey;
        java.lang.String beneficiary = this.beneficiary;
        java.lang.String date = this.date;
        java.lang.String accountNumber = this.accountNumber;

        java.lang.String trackingKeyText = null;
        java.lang.String accountText = null;

        // Example: after setDate alone the mask is 0x4, so this test (0x21) and the 0x30 test both
        // skip formatting, and only the 0x24 test below writes dateView.
        if ((dirtyFlags & 0x21L) != 0) {
                trackingKeyText = java.lang.String.format(trackingKeyView.getResources().getString(R.string.clave_de_rastreo), trackingKey);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                accountText = java.lang.String.format(accountView.getResources().getString(R.string.v2_ba_account), accountNumber);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
        }
        // This uses the same mask as the formatting step, so the still-null text is never written
        // when the tracking key bit is clear.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingKeyView, trackingKeyText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, accountText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryView, beneficiary);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
