/*
 * Concrete binding for a LinearLayout with a single button that leads on to contracts, and no
 * bound variables. Views are looked up once by mapBindings in the public constructor and cast into
 * place by the private one. invalidateAll then queues a first executeBindings pass, which only
 * zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.button.MaterialButton;

public class ContractsButtonBinding extends BaseContractsBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The button is stored at index 1 and the root LinearLayout at index 0.
        VIEW_IDS.put(R.id.btnContinueToContracts, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, which counts as pending; the constructor's invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ContractsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private ContractsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so the pass just clears the pending bits under the
            // lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

}
