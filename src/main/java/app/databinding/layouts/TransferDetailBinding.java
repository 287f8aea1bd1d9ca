/*
 * Binds a transfer detail layout to TransferBaseBinding, storing no variables and writing nothing
 * to its views. mapBindings collects twelve slots, eleven from the listed ids and slot 0 from the
 * tagged root, and the private constructor casts all twelve and passes them to the superclass,
 * slot 0 first as a ConstraintLayout. A single dirtyFlags long shared by invalidateAll,
 * executeBindings and hasPendingBindings records whether a rebind is pending.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class TransferDetailBinding extends TransferBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Indices 1 to 11 match the casts in the private constructor; v_header at 1 is the last
        // argument and rl_icon at 2 is cast to RoundableLayout.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.rl_icon, 2);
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

    public TransferDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }
    private TransferDetailBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // rootLayout is not declared in this class, so it is inherited; its binding tag is cleared
        // before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first bind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; no view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

}
