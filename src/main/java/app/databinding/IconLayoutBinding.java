/*
 * Concrete binding for a RelativeLayout that holds one icon image and has no bound variables.
 * Views are resolved once by mapBindings in the public constructor and cast into place by the
 * private one. invalidateAll then queues a first executeBindings pass that just resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class IconLayoutBinding extends BaseIconBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The icon sits at index 1 of the bindings array, and the RelativeLayout root at index 0.
        VIEW_IDS.put(R.id.imgIcon, 1);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor overwrites it with 0x1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public IconLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root plus the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private IconLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, then setRootTag links the root view to this
        // binding.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound values exist, so a pass only zeroes the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
