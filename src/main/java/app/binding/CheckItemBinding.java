/*
 * Concrete data binding for a row with a checkbox and two text views under a linear-layout root.
 * The public constructor resolves all four views once with mapBindings and hands the array to the
 * private constructor, which passes only the root up to SingleLayoutBinding. It then clears the
 * root tag, registers itself on the root and marks everything dirty. pendingFlags then goes to 1
 * on invalidateAll and back to 0 on executeBindings, which updates nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class CheckItemBinding extends SingleLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // The ids map to slots 1 to 3. Slot 0 is the root, so mapBindings below is asked for 4
        // slots.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.checkBox, 1);
        viewIndexMap.put(R.id.fechaTitulo, 2);
        viewIndexMap.put(R.id.fechaDescripcion, 3);
    }

    public long pendingFlags = -1;

    public CheckItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings runs inside the this(...) argument list because Java requires the delegating
        // call to come first, so the array cannot be built in a local variable before it.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private CheckItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // Slot 0 is passed up as rootLayout; a view of another type there throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0]
        );
        MaterialCheckBox checkBox = (MaterialCheckBox) bindings[1];
        TextView fechaDescripcion = (TextView) bindings[3];
        TextView fechaTitulo = (TextView) bindings[2];
        // Clears the root layout's tag now that mapBindings has placed the view in slot 0.
        rootLayout.setTag(null);

        // Registers this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Marks all bindings dirty and schedules a rebind; executeBindings then resets the flags
        // to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        // Accepts every variable id without storing it. onFieldChange likewise ignores changes,
        // since the field count passed up was 0.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
