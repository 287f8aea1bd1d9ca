/*
 * Concrete data binding for a layout whose linear-layout root holds one frame view with an id. The
 * constructor resolves the views once through mapBindings, registers itself on the root and marks
 * everything dirty. After that pendingFlags only switches between 1 after invalidateAll and 0
 * after executeBindings, which writes nothing to the views because this class holds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class CanvasBinding2 extends BaseLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The id maps to slot 1 of the array mapBindings returns. Slot 0 holds the root, so the
        // array size passed below is 2.
        viewIndexMap.put(R.id.lienzo, 1);
    }

    /**
     * Dirty bits guarded by this object's lock. Starting nonzero means hasPendingBindings reports
     * true even before the constructor's invalidateAll sets the value to 1.
     */
    public long pendingFlags = -1;

    public CanvasBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The base takes no views, so super can run before mapBindings. The 0 means no observable
        // fields are tracked.
        super(
                bindingComponent,
                root,
                0
        );
        Object[] bindings = mapBindings(
                bindingComponent,
                root,
                2,
                null,
                viewIndexMap
        );
        FrameLayout lienzo = (FrameLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root, so the library returns this instance for the same view
        // instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bits; there is no value to push into the views.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean set = true;
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
