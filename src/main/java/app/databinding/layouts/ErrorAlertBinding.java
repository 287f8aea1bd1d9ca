/*
 * Binds an error alert layout while storing no variables and writing nothing to its views. The
 * public constructor lets mapBindings walk the inflated tree into a three-slot array, and the
 * private one casts slot 2 to the accept button, slot 1 to the error text and slot 0 to the
 * LinearLayout root. One dirtyFlags long is shared by the lifecycle methods: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class ErrorAlertBinding extends AlertBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot 0 is absent because mapBindings puts the tagged root there, so the listed ids start
        // at 1 and the array size is 3.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.textError, 1);
        VIEW_IDS.put(R.id.btnAccept, 2);
    }

    public ErrorAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ErrorAlertBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones dirtyFlags with 1 and queuing
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
