/*
 * Concrete binding for the amount-entry layout with no variables, no includes and no observed
 * fields, so its binding cycle only toggles a flag. mapBindings fills an 18-slot array from the
 * root and the ids listed below, and the constructor casts slots into the MoneyInputBaseBinding
 * fields. invalidateAll sets the flag and schedules a rebind, and executeBindings clears the flag
 * without touching any view.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class MoneyInputBinding extends MoneyInputBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 17 and the root sits at slot 0, so the array needs 18 entries.
        // There are no includes, so mapBindings receives null for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.lbl_what_money, 3);
        sViewsWithIds.put(R.id.money_container, 4);
        sViewsWithIds.put(R.id.money_symbol, 5);
        sViewsWithIds.put(R.id.integers_quantity, 6);
        sViewsWithIds.put(R.id.dot_symbol, 7);
        sViewsWithIds.put(R.id.decimals_quantity, 8);
        sViewsWithIds.put(R.id.et_money, 9);
        sViewsWithIds.put(R.id.lbl_balance, 10);
        sViewsWithIds.put(R.id.tv_money_account, 11);
        sViewsWithIds.put(R.id.tv_amount_warning, 12);
        sViewsWithIds.put(R.id.lbl_money_suggested, 13);
        sViewsWithIds.put(R.id.cv_first, 14);
        sViewsWithIds.put(R.id.cv_second, 15);
        sViewsWithIds.put(R.id.cv_tree, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }

    public long mDirtyFlags;

    public MoneyInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MoneyInputBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // defaultFlag 0 means no local fields. Slots 3, 4, 10 and 13 are found but kept in no
        // field.
        super(bindingComponent, root, defaultFlag
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[17]
                , (ConstraintLayout) bindings[2]
                , (MaterialCardView) bindings[14]
                , (MaterialCardView) bindings[15]
                , (MaterialCardView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (EditText) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ProgressV2) bindings[1]
                , (TextView) bindings[12]
                , (TextViewMoneyV2) bindings[11]);
        // Replaced at once by invalidateAll below, which stores 1.
        mDirtyFlags = -1L;

        // Clears the tag that mapBindings used to find the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on the views, so running bindings only marks them done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides 0 and the initial -1, this 1 is the only value the flags ever take.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change report returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

}
