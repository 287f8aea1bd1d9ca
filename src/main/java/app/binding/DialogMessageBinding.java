/*
 * Concrete binding for a message dialog whose RelativeLayout root holds a message text, a cancel
 * view and an accept button. The public constructor maps views by id into an array before
 * delegating to the private one, which clears the root's layout tag, registers itself on the root
 * and schedules a first rebind. With no variables or observed fields, its only state is a dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DialogMessageBinding extends BaseMessageBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the first
     * invalidateAll; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Keys are view ids and values are slot indexes in the mapped array; slot 0 is left for
        // the root, which is why mapBindings is asked for 4 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.txtMessageSuccess, 1);
        viewIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 2);
        viewIds.put(R.id.btnAcept, 3);
    }

    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // The views are mapped before the superclass constructor runs.
    private DialogMessageBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Casts follow the slot indexes set in viewIds; a view of another type at that id throws
        // ClassCastException.
        Button acceptButton = (Button) mapBindings[3];
        TextView cancelText = (TextView) mapBindings[2];
        TextView messageText = (TextView) mapBindings[1];

        ((RelativeLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
