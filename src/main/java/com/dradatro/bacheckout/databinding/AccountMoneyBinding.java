/*
 * Finds the views of one layout through a slot table, passes five of them to the superclass, and
 * keeps a dirty mask that only records whether a binding pass is pending. No variable reaches a
 * view: executeBindings just clears the mask, so any view content has to be set on the views
 * directly.
 */
package com.dradatro.bacheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class AccountMoneyBinding extends ProgressMoneyLayoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids take slots 1 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(com.appsflyer.R.id.image, 3);
        sViewsWithIds.put(R.id.lbl_header_title, 4);
        sViewsWithIds.put(R.id.ProgresDialog, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.lbl_account, 7);
        sViewsWithIds.put(R.id.iv_account, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.lbl_money, 11);
        sViewsWithIds.put(R.id.iv_money, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }

    /**
     * Non-zero means a binding pass is pending; every read and write of it is guarded by the lock
     * on this binding.
     */
    public long dirtyFlags = -1;

    public AccountMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, one more than the highest slot in sViewsWithIds, so indexes 0 to 14
        // are all valid for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AccountMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[5]
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[13]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass only after all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
