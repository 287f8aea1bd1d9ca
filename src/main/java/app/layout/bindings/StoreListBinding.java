/*
 * Data-binding class for a LinearLayout-rooted layout holding a store list, built on
 * RecyclerBindingBase. The public constructor maps two slots. The private one passes slot 1 up as
 * the RecyclerView, clears the root's mapping tag, stores this binding on the root and requests a
 * first rebind. setVariable and onFieldChange bind nothing, so the dirty flags only track whether
 * that rebind is still pending.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;

public class StoreListBinding extends RecyclerBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list view goes to slot 1, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.rvStores, 1);
    }

    public long mDirtyFlags = -1L;

    public StoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root slot plus the single id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private StoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
