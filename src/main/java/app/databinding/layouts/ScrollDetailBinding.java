/*
 * Binds a scrolling detail layout to DetailBaseBinding, storing no variables and writing nothing
 * to its views. The public constructor has mapBindings collect twenty slots from the view tree,
 * nineteen by the ids below and slot 0 as the ScrollView root; the private constructor casts each
 * slot to its widget type, passes them in the superclass's parameter order, then keeps the root in
 * scrollView. invalidateAll, executeBindings and hasPendingBindings share one dirtyFlags long that
 * marks whether a rebind is pending.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class ScrollDetailBinding extends DetailBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Each id gets the slot index used in the constructor casts; for example tv_money is slot
        // 5, and bindings[5] is cast to TextViewMoneyV2 as the tvMoney argument, so changing an
        // index here requires changing its cast below.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.cl_frame, 1);
        VIEW_IDS.put(R.id.v_header, 2);
        VIEW_IDS.put(R.id.rl_icon, 3);
        VIEW_IDS.put(R.id.ll_content, 4);
        VIEW_IDS.put(R.id.tv_money, 5);
        VIEW_IDS.put(R.id.tv_date, 6);
        VIEW_IDS.put(R.id.tv_account, 7);
        VIEW_IDS.put(R.id.tv_service, 8);
        VIEW_IDS.put(R.id.tv_number, 9);
        VIEW_IDS.put(R.id.lbl_item_description, 10);
        VIEW_IDS.put(R.id.lbl_item_time, 11);
        VIEW_IDS.put(R.id.lbl_folio, 12);
        VIEW_IDS.put(R.id.tv_folio, 13);
        VIEW_IDS.put(R.id.cl_contact, 14);
        VIEW_IDS.put(R.id.lbl_account, 15);
        VIEW_IDS.put(R.id.iv_email, 16);
        VIEW_IDS.put(R.id.lbl_email, 17);
        VIEW_IDS.put(R.id.iv_phone, 18);
        VIEW_IDS.put(R.id.lbl_phone, 19);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index in VIEW_IDS, leaving slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }
    private ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBaseBinding's alphabetical parameter order, not slot order:
        // cl_contact at slot 14 comes first and cl_frame at slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root reaches slot 0 through its binding tag; clearing that tag leaves the ScrollView
        // untagged, and setRootTag then links this binding to the root.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer set dirtyFlags to all ones, so the flag becomes
        // 1 and the first bind is queued.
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
            // Any variable id is accepted and nothing is stored.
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
}
