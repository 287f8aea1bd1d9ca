/*
 * Concrete binding for a card layout whose CardView root holds a link text and an info text. The
 * public constructor maps views by id into a three-slot array before delegating to the private
 * one, which clears the root's layout tag, registers the binding on the root and schedules a first
 * rebind. With no variables or observed fields, the only state is a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class LinkCardBinding2 extends BaseTextBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so a rebind is pending from the start; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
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
        // Slots 1 and 2 hold the link and info views; slot 0 is the root, so mapBindings is sized
        // 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.link, 1);
        viewIds.put(androidx.work.R.id.info, 2);
    }

    public LinkCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // The views are mapped before the superclass constructor runs.
    private LinkCardBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        TextView infoText = (TextView) mapBindings[2];
        TextView linkText = (TextView) mapBindings[1];

        ((CardView) mapBindings[0]).setTag(null);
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
        // Every variable id is accepted and ignored; there are no fields to store a value in.
        return true;
    }
}
