/*
 * Data-binding class for a layout whose root is a MaterialCardView containing a logo image, built
 * on ImageBindingBase. The public constructor maps two slots. The private one passes slot 1 up as
 * the ImageView and casts slot 0, the root's slot, to MaterialCardView to clear its mapping tag
 * before storing this binding on the root. The dirty flags then only track the first requested
 * rebind, since setVariable and onFieldChange bind nothing.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

import app.databinding.layouts.ImageBindingBase;
import com.google.android.material.card.MaterialCardView;

public class LogoCardBinding extends ImageBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo image goes to slot 1, so mapBindings needs 2 slots: the root plus this one id.
        sViewsWithIds.put(R.id.ivLogo, 1);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LogoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private LogoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (ImageView) bindings[1]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after the view and the root tag are in
        // place.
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
