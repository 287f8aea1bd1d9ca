/*
 * Data-binding class for a layout with an image and a code text view, mapped by id into the fields
 * inherited from ImageTextBaseBinding. It declares no variables, so a rebind updates no view.
 * mDirtyFlags is the shared state, always read or written under the instance lock: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.babiometricauth.R;

public class CodeImageBinding extends ImageTextBaseBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is taken by the root, so the image gets slot 1 and the text slot 2, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Image, 1);
        sViewsWithIds.put(R.id.textCode, 2);
    }

    /**
     * All bits are set at the start, so the binding counts as pending even before invalidateAll
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CodeImageBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array: the root plus the two ids in sViewsWithIds.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Views are mapped once and passed on from the public constructor
    private CodeImageBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view, Object[] bindings) {
        super(DataBindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Accepts any id and value without storing them, and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
