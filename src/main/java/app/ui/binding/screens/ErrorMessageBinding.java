/*
 * Binds an error message layout to MessageBaseBinding, storing no variables and writing nothing to
 * its views. mapBindings gathers six slots, five by id and slot 0 as the ConstraintLayout root,
 * and the private constructor passes them, cast, to the superclass in its parameter order.
 * invalidateAll, executeBindings and hasPendingBindings share one dirtyFlags long recording
 * whether a rebind is pending.
 */
package app.ui.binding.screens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class ErrorMessageBinding extends MessageBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.txtDescriptionOne, 3);
        VIEW_IDS.put(R.id.tvDescriptionError, 4);
        VIEW_IDS.put(R.id.btnContinuar, 5);
    }
    public ErrorMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids above at 1 to 5 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ErrorMessageBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The root from slot 0 is the third argument, while btnContinuar from slot 5 is the first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // rootContainer is inherited, not declared here; its binding tag is cleared and setRootTag
        // then ties this binding to the root.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial dirtyFlags into 1 and requests the first bind.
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
        // Every variable id is reported as set; nothing is stored.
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
}
