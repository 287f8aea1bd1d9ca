/*
 * Concrete binding for the code screen, built on CodeLayoutBinding. viewIdMap gives each layout id
 * a slot from 1 to 15, and the public constructor fills a 16-slot array with the matching views.
 * The private constructor casts each slot to the type its position in CodeLayoutBinding's
 * constructor expects and keeps slot 0 as rootLayout. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear dirtyFlags under the instance
 * lock.
 */
package com.dradatro.batokenmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class PasswordCodeBasicBinding extends CodeLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // These slot numbers are the array indexes used in the private constructor. Changing one
        // here without changing the matching cast there hands the wrong view to a field.
        viewIdMap.put(R.id.ll_header, 1);
        viewIdMap.put(R.id.lbl_password, 2);
        viewIdMap.put(R.id.infoNumCodeMovil, 3);
        viewIdMap.put(R.id.iv_close, 4);
        viewIdMap.put(R.id.cv_code, 5);
        viewIdMap.put(R.id.iv_info, 6);
        viewIdMap.put(R.id.ll_code, 7);
        viewIdMap.put(R.id.et_num_1, 8);
        viewIdMap.put(R.id.et_num_2, 9);
        viewIdMap.put(R.id.et_num_3, 10);
        viewIdMap.put(R.id.et_num_4, 11);
        viewIdMap.put(R.id.et_num_5, 12);
        viewIdMap.put(R.id.et_num_6, 13);
        viewIdMap.put(R.id.lbl_info, 14);
        viewIdMap.put(R.id.lbl_infoError, 15);
    }

    public PasswordCodeBasicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 16, one more than the highest slot (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private PasswordCodeBasicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CodeLayoutBinding's order: slots 8 to 13 become etNum1 to etNum6, slot
        // 4 (iv_close) becomes closeIcon and slot 6 (iv_info) becomes ivInfo. Slots 14 and 15
        // become lblInfo and lblInfoError. Slots 5, 3, 2, 7 and 1 fill parameters that the base
        // class does not store.
        super(bindingComponent, root, 0, (CardView) bindings[5], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (LinearLayout) bindings[7], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        // Slot 0 is not in viewIdMap. It is a root ConstraintLayout separate from ll_header in
        // slot 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees every field set; it replaces the -1 above with
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the binding has no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
