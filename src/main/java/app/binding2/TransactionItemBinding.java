/*
 * Binds a transaction row rooted in a ConstraintLayout: eight ids plus the root are mapped into
 * nine slots. The root, together with the account, date, folio, money and name texts, goes to
 * TransactionBindingBase, and mDirtyFlags only marks whether a binding pass is pending.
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

public class TransactionItemBinding extends TransactionBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.rl_icon, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        // Ids occupy slots 1 to 8; the count of 9 in the constructor includes the root at slot 0.
        sViewsWithIds.put(R.id.tv_folio, 8);
    }

    public long mDirtyFlags = -1;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed to the superclass along with slots 7, 5, 8, 4 and 6; slots 1
        // to 3 are not.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextViewMoneyV2) bindings[4], (TextView) bindings[6]);
        // Clears the tag through the inherited rootLayout field before setRootTag stores this
        // binding on root.
        this.rootLayout.setTag(null);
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
            // Clearing the flag is all a pass does; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
