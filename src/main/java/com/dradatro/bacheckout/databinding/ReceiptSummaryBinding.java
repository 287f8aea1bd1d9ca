/*
 * Builds the binding for a receipt layout from its view tree. An id table sends seven views to
 * slots, and mapBindings fills an eight-slot array. The private constructor hands the root and
 * four text views to MoneyDetailBinding in the base's title, subtitle, value, money order, then
 * registers itself on the root and requests a first pass. No variables or observable fields exist,
 * so the only state is the dirty flag that the first executeBindings clears.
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
 * Slots 1–7 come from ids. Slot 0 is the root, which also becomes rootLayout.
 */
public class ReceiptSummaryBinding extends MoneyDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // v_header, rl_icon and ll_content get slots but are not passed on. Only slots 4 to 7 and
        // the root reach the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.rl_icon, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_folio, 7);
    }

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public ReceiptSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the largest slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReceiptSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_account (6) becomes titleView, tv_date (5) subtitleView, tv_folio (7) valueView and
        // tv_money (4) moneyView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[4]
        );
        // rootLayout is the root view itself, so this clears the root's tag before setRootTag
        // attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One full-rebind bit; executeBindings clears it without setting any text.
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
        // Reports success for any variable id but stores nothing and sets no dirty bit.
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
