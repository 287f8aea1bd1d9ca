/*
 * Binds a layout rooted in a RelativeLayout that holds an image and a name view. Both are mapped
 * into slots, but neither is passed to RelativeBindingBase, so only the root is touched.
 * mDirtyFlags marks a pending pass, which executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;

public class ImageNameBinding extends RelativeBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        // Two ids fill slots 1 and 2; with the root at slot 0 the array size is 3.
        sViewsWithIds.put(com.dradatro.bienestarazteca.R.id.name, 2);
    }

    public long mDirtyFlags = -1;

    public ImageNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the root's tags are in place before the first rebind is requested.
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
            // True from construction until executeBindings clears the flag.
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
