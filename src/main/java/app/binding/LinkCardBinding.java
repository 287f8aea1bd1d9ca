/*
 * Concrete data binding for a layout whose card-view root holds one text view with an id. The
 * constructor resolves both views once through mapBindings, clears the root tag, registers itself
 * on the root and marks everything dirty. Afterwards pendingFlags only alternates between 1, set
 * by invalidateAll, and 0, set by executeBindings, which has no value to write into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class LinkCardBinding extends BaseCardBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The id takes slot 1 and the root takes slot 0, so mapBindings below is asked for 2
        // slots.
        viewIndexMap.put(R.id.link, 1);
    }

    /**
     * Dirty bits guarded by this object's lock; the nonzero start makes hasPendingBindings true
     * before invalidateAll runs.
     */
    public long pendingFlags = -1;

    public LinkCardBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The base needs no views, so super runs first and the views are resolved afterwards.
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
        TextView link = (TextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);

        // Stores this binding on the root so the library returns it for the same view instead of
        // creating another one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write with.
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
            // Only resets the dirty bits; no view is updated.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        // Returns true for any variable id and keeps nothing.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
