/*
 * Data-binding class for a layout whose root is a FrameLayout holding one accept button. The
 * public constructor maps the view tree once. The private constructor passes the button up to
 * SingleButtonBindingBase, stores this binding on the root and marks everything dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flags that
 * hasPendingBindings reads.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class AcceptButtonBinding extends SingleButtonBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id is placed in slot 1 of the mapped array, and slot 0 is the root's
        // slot, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.btnAccept, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any rebind
     * runs.
     */
    public long mDirtyFlags = -1L;

    public AcceptButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private AcceptButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (Button) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
