/*
 * Data-binding class for a RelativeLayout root holding two LinearLayout containers and a progress
 * bar, which are handed to the ProgressLayoutBinding fields. With no variables, binding does no
 * view work: executeBindings only zeroes mDirtyFlags. That flag is the only mutable state.
 * invalidateAll sets it to 1 and asks for a rebind, and hasPendingBindings reads it, each inside
 * synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.babiometricauth.R;

public class ProgressContainerBinding extends ProgressLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at slot 0; the constructor reads slot 3 first because the
        // superclass takes the bar before the containers.
        sViewsWithIds.put(R.id.container1, 1);
        sViewsWithIds.put(R.id.container2, 2);
        sViewsWithIds.put(R.id.barProgress, 3);
    }

    /**
     * Every bit is set at the start, so work counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ProgressContainerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three ids above.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and passed on from the public constructor
    private ProgressContainerBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view, Object[] bindings) {
        // The argument order must follow the superclass signature, which takes the progress bar
        // before container1 and container2.
        super(DataBindingComponent, view, 0,
                (ProgressBar) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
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
