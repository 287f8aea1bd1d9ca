/*
 * Binds a card layout rooted in a ConstraintLayout: the public constructor collects the root and
 * five id-tagged views into a slot array, and the private constructor hands the card, account text
 * and money text to CardMoneyBindingBase. A dirty flag records whether a binding pass is pending,
 * but a pass only clears it, since no variable or field feeds these views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class AccountCardBinding extends CardMoneyBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array mapBindings fills; slot 0 holds the root, so
        // the ids take 1 to 5 and the array size is 6.
        sViewsWithIds.put(R.id.card_account, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.lbl_ba, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.tvm_money, 5);
    }

    /**
     * Nonzero means a binding pass is pending; it starts at -1 and the constructor's invalidateAll
     * replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public AccountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private AccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 5 become card, tvAccount and moneyText; slots 2 and 3 are mapped but kept
        // by no field.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (TextView) bindings[4], (TextViewMoneyV2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
