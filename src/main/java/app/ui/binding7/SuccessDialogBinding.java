/*
 * Implements the success layout's binding. mapBindings fills six slots, with the ConstraintLayout
 * root at 0 and the piovotKey ids at 1 to 5, and the private constructor casts them into the base
 * fields. No variables or observed fields exist, so the dirty flags only track whether a rebind is
 * pending.
 */
package app.ui.binding7;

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

import com.dradatro.bienestarazteca.R;

public class SuccessDialogBinding extends SuccessBaseBinding {

    @Nullable
    public static final SparseIntArray piovotKey;

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        piovotKey = new SparseIntArray();
        piovotKey.put(R.id.ll_top, 1);
        piovotKey.put(R.id.fab_check, 2);
        piovotKey.put(R.id.btn_continue, 3);
        piovotKey.put(R.id.tv_success, 4);
        piovotKey.put(R.id.tv_subtitle, 5);
    }

    public SuccessDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 is the root slot plus the five keyed ids.
        this(component, root, mapBindings(component, root, 6, null, piovotKey));
    }

    // Receives the views found by mapBindings.
    private SuccessDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. So slot 3 (btn_continue) comes first, and
        // slot 5 (tv_subtitle) precedes slot 4 (tv_success).
        super(component, root, 0,
                (Button) bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout marker; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // -1 marks everything pending until invalidateAll narrows the flags to 0x1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever marks the binding dirty.
        return false;
    }

}
