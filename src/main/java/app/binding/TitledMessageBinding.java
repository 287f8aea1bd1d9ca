/*
 * Data binding for a message dialog under a constraint-layout root with five id-mapped views. The
 * accept button (slot 5) and the subtitle text (slot 4) go to the base constructor. The public
 * constructor resolves six slots once and passes them to the private constructor, which clears the
 * root tag, registers itself on the root and marks everything dirty. pendingFlags becomes 2 on
 * invalidateAll and 0 on executeBindings, which writes nothing, and setVariable recognizes only id
 * 10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class TitledMessageBinding extends AccountStatementErrorDialogBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_top, 1);
        viewIndexMap.put(R.id.fab_check, 2);
        viewIndexMap.put(R.id.txtTituloMnsj, 3);
        viewIndexMap.put(R.id.txtSubTituloMnsj, 4);
        // The ids take slots 1 to 5 and the root slot 0, six slots in all.
        viewIndexMap.put(R.id.btnAccept, 5);
    }

    public long pendingFlags = -1;

    public TitledMessageBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The array is created in the argument list because the delegating call has to be the
        // first statement.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private TitledMessageBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        // Passes slot 5 and then slot 4 to the base constructor.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[5],
                (TextView) bindings[4]
        );
        ImageView fabCheck = (ImageView) bindings[2];
        LinearLayout llTop = (LinearLayout) bindings[1];
        TextView txtTituloMnsj = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison inside the lock, so the read matches what invalidateAll and
            // executeBindings wrote.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the same full-rebind value used by MessageDialogBinding.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all bits without reading them, so no view is updated.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 10; a non-String value for that id throws ClassCastException at
        // the cast.
        if (10 == variableId) {
            String txtTitleName = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so field changes never trigger a rebind.
        return false;
    }
}
