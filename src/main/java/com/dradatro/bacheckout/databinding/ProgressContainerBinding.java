/*
 * Builds the binding for one screen from its inflated view tree. mapBindings fills an eleven-slot
 * array using the id table, and the private constructor passes five of those views up to
 * ProgressMoneyBinding. It then clears the root's tag, registers the binding on the root and
 * schedules a first pass. Nothing is bound afterwards: the dirty flag starts set, and the first
 * executeBindings clears it until invalidateAll runs again.
 */
package com.dradatro.bacheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binds the progress container screen. Ids fill slots 1–10 around the root LinearLayout at slot 0.
 */
public class ProgressContainerBinding extends ProgressMoneyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(com.appsflyer.R.id.image, 3);
        sViewsWithIds.put(R.id.lbl_header_title, 4);
        sViewsWithIds.put(R.id.ProgressB, 5);
        sViewsWithIds.put(R.id.ContainerBeca, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(com.dradatro.babiometricauth.R.id.label, 8);
        sViewsWithIds.put(R.id.txt_money, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    /**
     * -1 keeps hasPendingBindings true from construction until the constructor's invalidateAll
     * sets the single 0x1 bit.
     */
    public long dirtyFlags = -1;

    public ProgressContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one more than the largest slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProgressContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Kept: ProgressB (5) as progressView, btn_continue (10) as button, ic_back (2) as
        // imageView, tv_account (7) as textView, txt_money (9) as moneyView.
        super(bindingComponent, root, 0
                , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[5]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[9]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit. executeBindings clears it and writes nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so a rebind
        // pending from another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and records nothing, so setting a variable never marks the
        // binding dirty.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered here, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
