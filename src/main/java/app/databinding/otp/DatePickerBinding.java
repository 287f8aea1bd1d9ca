/*
 * Binds the date-entry layout. mapBindings finds ten views, with slot 0 the LinearLayout root and
 * slots 1 to 9 the ids listed in the static block, and the private constructor casts them and
 * hands them by position to ProgressButtonBindingBase. The single dirty flag only tracks whether a
 * rebind is pending: executeBindings clears it and updates no view, and setVariable stores
 * nothing.
 */
package app.databinding.otp;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class DatePickerBinding extends ProgressButtonBindingBase {
    @NonNull public final LinearLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_personal_data_title, 3);
        sViewsWithIds.put(R.id.lbl_subtitle, 4);
        sViewsWithIds.put(R.id.progress_toolbar, 5);
        sViewsWithIds.put(R.id.lbl_date, 6);
        sViewsWithIds.put(R.id.cd_fecha, 7);
        sViewsWithIds.put(R.id.set_Date, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 10 sizes the array for slot 0 plus slots 1 to 9, and a smaller count would leave
        // bindings[9] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Mapping: slot 9 (btn_continue) is btnContinue, slot 2 (iv_back) is iconView, slot 5
        // (progress_toolbar) is progressIndicator and slot 8 (set_Date) is setDate.
        // progress_toolbar must inflate as ProgressV2, or the cast throws.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ProgressV2) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Set before invalidateAll, which immediately replaces -1 with 1, and either value makes
        // hasPendingBindings return true.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so the flag is already set when the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0, written by executeBindings, means nothing is pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
