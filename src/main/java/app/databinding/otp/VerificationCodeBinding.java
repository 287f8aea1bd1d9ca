/*
 * Binds the code-entry layout with a ConstraintLayout root. mapBindings fills sixteen slots, with
 * slot 0 the root and slots 1 to 15 the ids in the static block, and the private constructor casts
 * each slot and passes it by position to FormBindingBase. The dirty flag only tracks whether a
 * rebind is pending: invalidateAll sets it and schedules one, executeBindings clears it and
 * updates no view, and setVariable stores nothing.
 */
package app.databinding.otp;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradatro.bienestarazteca.R;

public class VerificationCodeBinding extends FormBindingBase {
    @NonNull public final ConstraintLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_header in slot 1 is passed last to the super constructor, as its ConstraintLayout
        // argument.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.lbl_password, 2);
        sViewsWithIds.put(R.id.infoNumCodeMovil, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cv_code, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        // et_num_1 to et_num_6 take slots 8 to 13 and become etNum1 to etNum6.
        sViewsWithIds.put(R.id.et_num_1, 8);
        sViewsWithIds.put(R.id.et_num_2, 9);
        sViewsWithIds.put(R.id.et_num_3, 10);
        sViewsWithIds.put(R.id.et_num_4, 11);
        sViewsWithIds.put(R.id.et_num_5, 12);
        sViewsWithIds.put(R.id.et_num_6, 13);
        sViewsWithIds.put(R.id.lbl_info, 14);
        sViewsWithIds.put(R.id.lbl_infoError, 15);
    }

    public VerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 16 slots: slot 0 for the root plus the fifteen ids above, and a count below 16 would
        // leave bindings[15] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private VerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Mapping: slot 4 (iv_close) is iconStart, slot 6 (iv_info) is ivInfo, slot 14 (lbl_info)
        // is lblInfo and slot 15 (lbl_infoError) is lblInfoError. Each cast throws if the
        // layout changes that view's type.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mDirtyFlags = -1;
        // Slot 0 is the root itself, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding instead of
        // its layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observable field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because with no variables held there is nothing to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
