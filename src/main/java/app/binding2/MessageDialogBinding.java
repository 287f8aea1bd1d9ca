/*
 * Binds a message dialog rooted in a ConstraintLayout and passes only the accept button to
 * ButtonBindingBase. It differs from the plain bindings in two ways: its dirty bit is 0x2, and
 * setVariable reports success only for variable id 4. Neither the variable nor the flag affects
 * any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class MessageDialogBinding extends ButtonBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.txtTituloMnsj, 3);
        sViewsWithIds.put(R.id.txtSubTituloMnsj, 4);
        // Five ids take slots 1 to 5; the accept button sits in slot 5, which the constructor
        // hands to the base class.
        sViewsWithIds.put(R.id.btnAccept, 5);
    }

    public long mDirtyFlags = -1;

    public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) rather than bit 0; hasPendingBindings checks for any nonzero
            // value, so the outcome is the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted by this layout
        if (4 == variableId) {
            variableSet = true;
        } else {
            variableSet = false;
        }
        // Id 4 yields true and every other id yields false (for example, setVariable(3, x) returns
        // false); the value itself is never stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
