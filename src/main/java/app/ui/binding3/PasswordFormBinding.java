/*
 * Concrete binding for the password form: the constructor scans the inflated view tree into a
 * nine-slot array keyed by viewIdMap, hands the slots to the base class and marks everything
 * dirty. The layout has no variables or observed fields, so executeBindings only clears
 * dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordFormBinding extends PasswordFormBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the first
     * executeBindings; invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout2;

    static {
        viewIdMap.put(R.id.ll_header, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.iv_success, 4);
        viewIdMap.put(R.id.til_password, 5);
        viewIdMap.put(R.id.et_password, 6);
        viewIdMap.put(R.id.ll_forgot_password, 7);
        viewIdMap.put(R.id.btn_continue, 8);
    }

    public PasswordFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the eight mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist here, yet every id is reported as handled.
        return true;
    }

    private PasswordFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers follow viewIdMap, for example objArr[8] is btn_continue and objArr[6] is
        // et_password; the root sits at objArr[0].
        super(dataBindingComponent, view, 0, (Button) objArr[8], (TextInputEditText) objArr[6], (ImageView) objArr[3], (ImageView) objArr[4], (LinearLayout) objArr[7], (ConstraintLayout) objArr[1], (TextInputLayout) objArr[5], (TextView) objArr[2]);
        this.rootLayout2 = (ConstraintLayout) objArr[0];
        this.rootLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
