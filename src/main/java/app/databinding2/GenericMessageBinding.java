/*
 * Data-binding class for a layout with an image and a message text view, mapped by id into the
 * imageView and textCode fields of ImageTextBaseBinding. It has no variables or observed fields,
 * so executeBindings only resets the dirty flag and never touches a view. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: the first sets
 * it to 1 and requests a rebind, the second tests it for non-zero, and the third clears it.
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

public class GenericMessageBinding extends ImageTextBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so the image and message take slots 1 and 2,
        // the indexes the private constructor casts.
        sViewsWithIds.put(R.id.imgGeneric, 1);
        sViewsWithIds.put(R.id.tvMessageGeneric, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GenericMessageBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // An array size of 3 covers the root plus the two mapped ids.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Views are mapped once and passed on from the public constructor
    private GenericMessageBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view, Object[] bindings) {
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
        // Ignores both arguments and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
