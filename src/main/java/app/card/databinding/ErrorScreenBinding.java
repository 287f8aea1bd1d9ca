/*
 * Binds the warning dialog layout. Six identified views plus the root are mapped into a 7-slot
 * array; the six go to ErrorScreenBaseBinding and the root ConstraintLayout stays here. One
 * variable id, 21, is accepted but not stored, and rebinding only clears a dirty flag.
 */
package app.card.databinding;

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

public class ErrorScreenBinding extends ErrorScreenBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.lblErrorTitle, 3);
        sViewsWithIds.put(R.id.lblErrorSubtitle, 4);
        sViewsWithIds.put(R.id.btn_try_again, 5);
        sViewsWithIds.put(R.id.exit_layout, 6);
    }

    public long mDirtyFlags = -1L;
    /**
     * Holds slot 0, the root view, as a ConstraintLayout; the view whose id is ll_top is slot 1
     * and is passed to the base constructor as a LinearLayout instead.
     */
    @NonNull
    public final ConstraintLayout llTop;

    public ErrorScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErrorScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]);
        this.llTop = (ConstraintLayout) bindings[0];
        this.llTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; this class uses 2 where the other bindings
            // use 1, and executeBindings resets both alike to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value throws ClassCastException at the cast, while null passes the cast and
        // still returns true. Any other id returns false, telling the caller this binding has no
        // such variable.
        if (21 == variableId) {
            // the value must be a String but is not kept
            String text = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
