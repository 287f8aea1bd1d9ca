/*
 * Binds a layout of header, amount, date, share button and detail text views under a LinearLayout
 * root. Fifteen view ids are mapped to slots 1 to 15, and mapBindings fills a 16-slot array from
 * the view tree. The private constructor hands those slots, cast to their widget types, to
 * ReceiptBindingBase and keeps slot 0 as rootLayout. With no variables or observable fields, the
 * rebind cycle is only dirtyFlags going to 1 after invalidateAll and back to 0 in executeBindings,
 * both synchronized on this.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ReceiptBinding extends ReceiptBindingBase {

    /**
     * Each id's value is its index in the bindings array; if an id were put twice, SparseIntArray
     * would keep only the later slot.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.rl_icon, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.tv_money, 4);
        viewIdMap.put(R.id.tv_date, 5);
        viewIdMap.put(R.id.btn_share, 6);
        viewIdMap.put(R.id.ic_share, 7);
        viewIdMap.put(R.id.tv_name, 8);
        viewIdMap.put(R.id.tv_code, 9);
        viewIdMap.put(R.id.lbl_item_description, 10);
        viewIdMap.put(R.id.lbl_item_time, 11);
        viewIdMap.put(R.id.tv_account, 12);
        viewIdMap.put(R.id.tv_folio, 13);
        viewIdMap.put(R.id.linearLayout, 14);
        viewIdMap.put(R.id.btnFinalizar, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReceiptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private ReceiptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order matches ReceiptBindingBase's parameters: slot 15, the R.id.btnFinalizar
        // Button, goes first and slot 1, the header View, last. Each cast throws
        // ClassCastException if the layout declares another widget at that id; for example, slot 6
        // (R.id.btn_share) must be a RoundableLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[15]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[6]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[1]
        );
        // Slot 0 is the root, which no id entry maps to.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty.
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
        // No observable fields exist, so changes never mark the binding dirty.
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
}
