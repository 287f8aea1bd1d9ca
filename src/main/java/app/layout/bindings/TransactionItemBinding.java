/*
 * Data-binding class for a transaction list item rooted at a ConstraintLayout, built on
 * TransactionItemBindingBase. The public constructor maps ten slots once: the root plus nine views
 * for the header, icon, content, amount, date, concept, name, account and folio. The private
 * constructor passes them up in the base's parameter order. It then clears the root's mapping tag
 * through the inherited rootView field, stores this binding on the root and requests a first
 * rebind. With nothing bound, the dirty flags only record whether that rebind is pending.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class TransactionItemBinding extends TransactionItemBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.rl_icon, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.lbl_money, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.lbl_store_concept, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        // Nine ids fill slots 1 through 9; with the root in slot 0 the array size passed to
        // mapBindings is 10.
        sViewsWithIds.put(R.id.tv_folio, 9);
    }

    public long mDirtyFlags = -1L;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 0, 4, 6, 3, 2, 8, 5, 9, 7, 1, so for example lbl_money in slot 4 is
        // passed second, as the TextViewMoneyV2, and v_header in slot 1 is passed last.
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (TextViewMoneyV2) bindings[4],
                (TextView) bindings[6],
                (LinearLayout) bindings[3],
                (RoundableLayout) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[1]
        );
        // rootView holds slot 0, the root itself, so its mapping tag is cleared just before
        // setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
