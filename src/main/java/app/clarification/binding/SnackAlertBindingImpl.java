/*
 * Concrete snack alert binding. Construction maps the layout's views by id into a four-slot array,
 * hands two of them to the base class, clears the root tag, tags the root view and requests a
 * rebind. No variables or observed fields exist, so dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reads it under the same lock.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SnackAlertBindingImpl extends SnackAlertBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Same ids as the icon-message layout; slot 0 is reserved for the root, so the array needs
        // 4 entries.
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_message, 2);
        viewIds.put(R.id.iv_close, 3);
    }

    public SnackAlertBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    // Maps the layout's views once and hands them to the base class.
    private SnackAlertBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // iv_close in slot 3 becomes icon and tv_message in slot 2 becomes message; the 0 means no
        // observed fields, so onFieldChange never triggers a rebind.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
