/*
 * Concrete binding for the frame-layout root. The constructor maps only the root, lets the base
 * store it, clears its tag and registers itself on it. dirtyFlags records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the frame layout
 */
public class FrameLayoutBinding extends FrameDataBinding {
    /**
     * -1 sets every bit, so a rebind is pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        // With one slot and no id map, mapBindings yields only the root at slot 0, which the base
        // stores as frameLayout.
        super(
                bindingComponent,
                rootView,
                defaultFlag,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]
        );

        // Reads the field the base constructor just assigned, so this step depends on the super
        // call having run first.
        frameLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is kept.
        return true;
    }

}
