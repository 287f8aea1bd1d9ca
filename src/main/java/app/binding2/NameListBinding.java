/*
 * Binds a layout rooted in a LinearLayoutCompat: a back control, a name input with its layout, and
 * a list are mapped into slots and passed to InputListBindingBase. mDirtyFlags only marks whether
 * a binding pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NameListBinding extends InputListBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.til_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        // Four ids fill slots 1 to 4, which matches the count of 5 with the root at slot 0.
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public long mDirtyFlags = -1;

    public NameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private NameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout in slot 1, mapped from ic_back, becomes the base class's container
        // field; the edit text, list and input layout come from slots 3, 4 and 2.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[4], (TextInputLayout) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, then a
            // pass is scheduled through requestRebind.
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
            mDirtyFlags = 0;
        }
    }
}
