/*
 * Concrete binding for a content screen with a header, image, caption, message and continue
 * button. The public constructor maps the inflated views by id into an array, passes the button
 * and message to the base class, and marks everything dirty. It declares no variables and observes
 * no fields, so a rebind only clears dirtyFlags, and hasPendingBindings reports whether that has
 * happened yet.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ClarificationContentBinding extends ButtonMessageBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // These ids map to slots 1 to 5; slot 0 is the root, which is why mapBindings is asked for
        // 6 entries.
        viewIds.put(R.id.v_header, 1);
        viewIds.put(R.id.imageView, 2);
        viewIds.put(R.id.tx_listo, 3);
        viewIds.put(R.id.tvMessage, 4);
        viewIds.put(R.id.btnContinue4, 5);
    }

    public ClarificationContentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    // Maps the layout's views once and hands them to the base class.
    private ClarificationContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 holds the view with id btnContinue4 and slot 4 the one with id tvMessage; the 0
        // tells the base class there are no observed fields.
        super(dataBindingComponent, view, 0, (Button) bindings[5], (TextView) bindings[4]);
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
