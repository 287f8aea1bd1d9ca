/*
 * Concrete data binding for a screen with a ToolbarActionV2 and a recycler view under a
 * linear-layout root, all three held by VoucherListBinding. The public constructor resolves three
 * slots once with mapBindings, and the private constructor passes them to the base. It then clears
 * the root tag, registers itself on the root and marks everything dirty. Afterwards pendingFlags
 * just alternates between 1 and 0, because nothing is written to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ToolbarActionV2;
import com.dradatro.bienestarazteca.R;

public class VoucherDetailBinding extends VoucherListBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tba_detalle, 1);
        // tba_detalle takes slot 1, recyclerVoucher slot 2 and the root slot 0, so three slots are
        // requested.
        viewIndexMap.put(R.id.recyclerVoucher, 2);
    }

    public long pendingFlags = -1;

    public VoucherDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings runs in the argument list because the delegating call must be first.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        3,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private VoucherDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // The base order is recycler view, toolbar, root layout, so the slots go in as 2, 1, 0.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2],
                (ToolbarActionV2) bindings[1],
                (LinearLayout) bindings[0]
        );
        // rootLayout is the slot-0 view now held by the base, so its tag is cleared through that
        // field.
        rootLayout.setTag(null);

        // Registers this binding on the root so binding the same view again returns this instance.
        setRootTag(root);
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
        // Accepts every variable id and stores nothing.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
