/*
 * Concrete binding for airbaz_item_card_account, which declares no variables, so binding changes
 * nothing in the views. mapBindings fills a six-slot array from the inflated tree using
 * sViewsWithIds. The constructor hands slots 1 to 5 to the superclass and keeps slot 0, the
 * ConstraintLayout root. mDirtyFlags then tracks pending work across invalidateAll,
 * hasPendingBindings and executeBindings under a lock on this.
 */
package com.dradatro.baproximitymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.baproximitymodule.R;

public class AirbazItemCardAccountBindingImpl extends AirbazItemCardAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array, which must match the constructor's
        // casts; a wrong slot can give a ClassCastException there.
        sViewsWithIds.put(R.id.card_account, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.lbl_ba, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tvm_money, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AirbazItemCardAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AirbazItemCardAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; invalidateAll resets to it, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
