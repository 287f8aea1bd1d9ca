/*
 * Data-binding class for a FrameLayout-rooted layout with a cancel view and a generate-code
 * button, built on CancelGenerateBindingBase. The public constructor maps three slots once. The
 * private one passes slot 1 as the title TextView and slot 2 as the action Button, clears the
 * root's mapping tag, stores this binding as the root's tag and requests a first rebind. No
 * variables are bound, so the dirty flags only record whether that rebind is pending.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.babiometricauth.R;

public class GenerateCodeBinding extends CancelGenerateBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        // The generate-code button lands in slot 2; the cancel view is in slot 1 and the root in
        // slot 0.
        sViewsWithIds.put(com.dradatro.bienestarazteca.R.id.btnGenerarCodigo, 2);
    }

    public long mDirtyFlags = -1L;

    public GenerateCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the slot array: index 0 for the root plus the two ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private GenerateCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (TextView) bindings[1],
                (Button) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
