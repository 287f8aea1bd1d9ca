/*
 * Concrete binding for a two-view layout, made of a LinearLayout root and the FrameLayout with id
 * lienzo. It binds no variables, so its only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class LienzoBinding extends FrameLayoutBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout layoutRoot;

    public long dirtyFlags;

    public LienzoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root at 0 and lienzo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LienzoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lienzo FrameLayout goes to the base constructor, which keeps no reference to it, so
        // only layoutRoot is reachable as a field.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, before setRootTag stores this
        // binding on that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lienzo, 1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
