/*
 * Data binding for a row of three views under a linear-layout root. A TextViewMoneyV2 and a text
 * view are handed to the base constructor, and the description text view is resolved as well. The
 * public constructor resolves four slots once with mapBindings and passes the array to the private
 * constructor, which clears the root tag, registers itself on the root and marks everything dirty.
 * Beyond that only pendingFlags changes: 1 after invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

public class ReasonItemBinding extends BalanceBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // reason takes slot 1, reasonDescrp slot 2, quantity slot 3 and the root slot 0, four
        // slots in all.
        viewIndexMap.put(R.id.reason, 1);
        viewIndexMap.put(R.id.reasonDescrp, 2);
        viewIndexMap.put(R.id.quantity, 3);
    }

    public long pendingFlags = -1;

    public ReasonItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings sits in the argument list because the delegating call must come first.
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
    private ReasonItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // The base receives quantity (slot 3) and then reason (slot 1), in that order.
        super(
                bindingComponent,
                root,
                0,
                (TextViewMoneyV2) bindings[3],
                (TextView) bindings[1]
        );
        TextView reasonDescrp = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so binding that view again returns this instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind; executeBindings then only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that invalidateAll and executeBindings also hold when writing.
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
        // Reports every variable id as accepted without storing a value.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
