package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Binding for fragment_beneficiary_personal_data (no variables), the one the beneficiary mapper builds: birth date, last name, name, percentage and second last name go to the base's first to fifth fields, the relationship to its spinner; the views the base does not keep are not in the layout.
 */
public class BeneficiaryBinding2 extends SettingsFormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.ed_last_name, 3);
        sViewsWithIds.put(R.id.ed_surname, 4);
        sViewsWithIds.put(R.id.ed_birth_date, 5);
        sViewsWithIds.put(R.id.sp_relationship, 6);
        sViewsWithIds.put(R.id.ed_percent, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BeneficiaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BeneficiaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null, (android.widget.Button) bindings[8], null, null, (android.widget.ImageView) bindings[1], null
            , null, null, null, null, null, null, null
            , (android.widget.EditText) bindings[5], (android.widget.Spinner) bindings[6], null, null, null, null
            , (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[4]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
