/*
 * Concrete binding for the batra_ticket_to_save layout. mapBindings fills an array of views,
 * indexed through the static id table, and the constructor hands those views to the abstract
 * parent. The binding then tracks pending work in one dirty-flag word, guarded by the instance
 * lock. The layout binds no variables or observable fields: setVariable accepts any id,
 * onFieldChange never reports a change, and executeBindings only clears the flag. Construction
 * ends with invalidateAll, which sets the flag and asks for a rebind.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.batransferbazmodule.R;

public class BatraTicketToSaveBindingImpl extends BatraTicketToSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the eight views with ids take slots 1 to 8, nine
        // slots in all, matching the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.rl_icon, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_money_check, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_refernce, 7);
        sViewsWithIds.put(R.id.tv_folio, 8);
    }

    public BatraTicketToSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills a 9-slot array, placing each view by the table above; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BatraTicketToSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts here go by slot number, so they must follow the table: slot 0 is the root
        // frame, 1 vHeader, 2 rlIcon and so on up to 8 tvFolio; if the two disagree, views are
        // cast to the wrong type or bound to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag on the root frame, then setRootTag links the root view to this binding.
        this.clFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing is bound; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and drops the value, since there is no variable to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view updates are needed; resetting the flag to zero is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
