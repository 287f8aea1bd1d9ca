/*
 * Binds a transaction detail layout with a ConstraintLayout root to TransactionBaseBinding,
 * storing no variables and writing nothing to its views. mapBindings collects twelve slots, eleven
 * by the ids listed and slot 0 as the root; the private constructor casts them in the superclass's
 * alphabetical parameter order and stores slot 0 in rootLayout. The lifecycle methods share one
 * dirtyFlags long: set to 1 by invalidateAll, cleared by executeBindings, tested by
 * hasPendingBindings.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class TransactionDetailBinding extends TransactionBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Indices run 1 to 11, which is why 12 slots are requested; for example tv_code is slot 7
        // and becomes the tvCode argument.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.iv_service, 2);
        VIEW_IDS.put(R.id.ll_content, 3);
        VIEW_IDS.put(R.id.tv_money, 4);
        VIEW_IDS.put(R.id.tv_date, 5);
        VIEW_IDS.put(R.id.tv_name, 6);
        VIEW_IDS.put(R.id.tv_code, 7);
        VIEW_IDS.put(R.id.lbl_item_description, 8);
        VIEW_IDS.put(R.id.lbl_item_time, 9);
        VIEW_IDS.put(R.id.tv_account, 10);
        VIEW_IDS.put(R.id.tv_folio, 11);
    }

    public TransactionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }
    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Argument order follows TransactionBaseBinding's parameters: iv_service from slot 2 comes
        // first and toolbar from slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dradatro.bacommonutils.ui.components.ToolbarV2) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that let mapBindings place the root in slot 0; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after dirtyFlags was initialized to all ones, so the flag ends at 1 with a rebind
        // requested.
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
            // Reports success for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
