/*
 * Binds a step screen with a ConstraintLayout root. Ten ids map to slots 1 to 10, and mapBindings
 * fills an 11-slot array. The private constructor passes those slots, cast to their widget types,
 * to SpinnerStepBindingBase and keeps slot 0 as rootLayout. With no variables or observable
 * fields, invalidateAll only sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * clears it to 0; both hold the binding's lock.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SpinnerStepBinding extends SpinnerStepBindingBase {

    /**
     * Slot numbers are positions in the array built by mapBindings; changing one means changing
     * the matching bindings index in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pb_stepper, 1);
        viewIdMap.put(R.id.ll_current_step, 2);
        viewIdMap.put(R.id.cv_step_one, 3);
        viewIdMap.put(R.id.btn_back, 4);
        viewIdMap.put(R.id.tv_step_one_title, 5);
        viewIdMap.put(R.id.tv_step_one_content, 6);
        viewIdMap.put(R.id.tv_account_money, 7);
        viewIdMap.put(R.id.lbl_amount, 8);
        viewIdMap.put(R.id.spinner, 9);
        viewIdMap.put(R.id.btnContinue, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpinnerStepBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private SpinnerStepBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Order follows SpinnerStepBindingBase's parameters: slot 10 (R.id.btnContinue) becomes
        // continueButton and so btnContinue, and slot 9 (R.id.spinner) becomes accountSpinner and
        // so spinner.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[1]
                , (android.widget.Spinner) bindings[9]
                , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Throws ClassCastException if the root is not a ConstraintLayout.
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
        // No observable fields were registered, so field changes never mark this binding dirty.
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
