/*
 * Concrete data binding for a six-view message layout, made of the root ConstraintLayout and five
 * children found by id. It declares no binding variables or observable fields, so its dirty flag
 * only records that the rebind requested at construction has not yet run, until executeBindings
 * clears it.
 */
package app.ui.binding4;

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

public class AcceptMessageBinding extends BaseMessageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public AcceptMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, with the root at slot 0 and each id in sViewsWithIds
        // at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AcceptMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (btnAccept) becomes buttonAccept and slot 4 (txtSubTituloMnsj) becomes
        // textMessage in the base, while the other three are passed but not kept there.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, because this layout binds none.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.txtTituloMnsj, 3);
        sViewsWithIds.put(R.id.txtSubTituloMnsj, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
