/*
 * Concrete binding for the beneficiary home layout. VIEW_IDS gives twelve ids slots 1–12,
 * mapBindings fills a 13-slot array with the root at slot 0, and the constructor casts the slots
 * and passes them to BeneficiaryListBaseBinding. Nothing is bound from data, so dirtyFlags alone
 * tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class BeneficiaryListBinding extends BeneficiaryListBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.iv_close, 2);
        VIEW_IDS.put(R.id.tv_contrasenaTittle, 3);
        VIEW_IDS.put(R.id.InfoEnviarCodigoContrasena, 4);
        VIEW_IDS.put(R.id.linearPrincipal, 5);
        VIEW_IDS.put(R.id.btn_add_beneficiary, 6);
        VIEW_IDS.put(R.id.ic_number, 7);
        VIEW_IDS.put(R.id.recycler_Principal, 8);
        VIEW_IDS.put(R.id.recyclerView, 9);
        VIEW_IDS.put(R.id.alert_percentage, 10);
        VIEW_IDS.put(R.id.img_admiracion, 11);
        VIEW_IDS.put(R.id.btnSave, 12);
    }

    public BeneficiaryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The count 13 is one root slot plus the twelve mapped ids. It must stay in step with
        // VIEW_IDS, whose highest slot is 12, or mapBindings would index past the array.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, (IncludedLayouts) null, VIEW_IDS));
    }

    // Views are mapped once and handed on, as super() must come first
    private BeneficiaryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Argument order is not slot order. The base field imageView comes from slot 2 (iv_close),
        // not slot 11 (img_admiracion), and alertPercentage comes from slot 10. Slot 8
        // (recycler_Principal) is cast to ConstraintLayout, while slot 9 is the RecyclerView.
        super(bindingComponent, rootView, 0, (TextView) bindings[4], (ConstraintLayout) bindings[10], (RoundableLayout) bindings[6], (Button) bindings[12], (RoundableLayout) bindings[7], (ImageView) bindings[11], (ImageView) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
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
            // Any non-zero value, including the initial -1, means a rebind is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
