/*
 * Binds an error dialog layout while storing no variables and writing nothing to its views.
 * mapBindings fills a three-slot array from the inflated tree, and the private constructor casts
 * slot 2 to the accept button, slot 1 to the error text and slot 0 to the LinearLayout root. The
 * lifecycle methods share one dirtyFlags long: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class ErrorDialogBinding extends AcceptDialogBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Index 0 is kept for the root view, which mapBindings finds by its binding tag rather
        // than by id.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.textError, 1);
        VIEW_IDS.put(R.id.btnAccept, 2);
    }

    public ErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private ErrorDialogBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is all a bind does here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
