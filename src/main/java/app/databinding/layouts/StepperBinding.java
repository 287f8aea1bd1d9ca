/*
 * Binds a confirmation step with a ConstraintLayout root. Eighteen ids map to slots 1 to 18, and
 * mapBindings fills a 19-slot array. The private constructor passes eighteen cast slots to
 * StepperBindingBase in that class's parameter order and keeps slot 0 as rootLayout. The views
 * include a checkbox, an optional email field and its container, two edit buttons and a continue
 * button. No variables or observable fields are bound, so invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings clears it to 0, both synchronized on this.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class StepperBinding extends StepperBindingBase {

    /**
     * Each id's value is its slot; SparseIntArray.put replaces the slot if an id is added twice.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pb_stepper, 1);
        viewIdMap.put(R.id.ll_current_step, 2);
        viewIdMap.put(R.id.lbl_resume_step_one, 3);
        viewIdMap.put(R.id.btn_edit_step_one, 4);
        viewIdMap.put(R.id.rl_icon_step_one, 5);
        viewIdMap.put(R.id.tv_item_name, 6);
        viewIdMap.put(R.id.lbl_item_description, 7);
        viewIdMap.put(R.id.lbl_item_time, 8);
        viewIdMap.put(R.id.v_line, 9);
        viewIdMap.put(R.id.lbl_resume_step_two, 10);
        viewIdMap.put(R.id.btn_edit_step_two, 11);
        viewIdMap.put(R.id.rl_icon_step_two, 12);
        viewIdMap.put(R.id.tv_item_cost, 13);
        viewIdMap.put(R.id.v_line_2, 14);
        viewIdMap.put(R.id.checkShareGift, 15);
        viewIdMap.put(R.id.edtOptionalEmailContainer, 16);
        viewIdMap.put(R.id.edtOptionalEmail, 17);
        viewIdMap.put(R.id.btnContinue, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StepperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private StepperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 18 (R.id.btnContinue) goes first and becomes btnConfirm in the base; slot 13
        // (R.id.tv_item_cost) is cast to TextViewMoneyV2 and ends up as tvAmount. A cast throws
        // ClassCastException if the layout puts another widget type at that id.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.CheckBox) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[1]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[5]
                , (com.dradatro.bacommonutils.utils.design.RoundableLayout) bindings[12]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[14]
        );
        // Slot 0 is the root; no id entry maps to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single dirty bit.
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
        // No observable fields were registered, so field changes never mark the binding dirty.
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
