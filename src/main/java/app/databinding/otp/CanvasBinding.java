/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout with id lienzo, and passes
 * that frame up to FrameBindingBase. No variables or observable fields are bound, so the dirty
 * flag only records that a rebind was requested. The constructor calls invalidateAll, which sets
 * the flag and schedules a rebind, hasPendingBindings reports the flag, and executeBindings clears
 * it without touching any view.
 */
package app.databinding.otp;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.bienestarazteca.R;

public class CanvasBinding extends FrameBindingBase {
    @NonNull public final LinearLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root view, so this id takes slot 1 and mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.lienzo, 1);
    }

    public CanvasBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CanvasBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
