/*
 * Concrete data binding for a layout with eighteen mapped views. mapBindings walks the root and
 * places each view whose id is in VIEW_IDS at that id's slot in a 19-slot array, with the root at
 * slot 0. The slots are then cast and handed to BeneficiaryBaseBinding. No data is bound, so
 * executeBindings only clears dirtyFlags, and hasPendingBindings reports whether that flag is
 * non-zero.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class BeneficiaryBinding extends BeneficiaryBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_nombre, 1);
        VIEW_IDS.put(R.id.nombreBeneficiario, 2);
        // line1 and line3 are named through androidx.work.R, the other ids through the app's R.
        // mapBindings matches on the integer id only, so each value must equal the id the layout
        // gives that view.
        VIEW_IDS.put(androidx.work.R.id.line1, 3);
        VIEW_IDS.put(R.id.tv_FechaNacimiento, 4);
        VIEW_IDS.put(R.id.lbl_postal_code, 5);
        VIEW_IDS.put(R.id.line2, 6);
        VIEW_IDS.put(R.id.tv_Parentesco, 7);
        VIEW_IDS.put(R.id.lbl_state, 8);
        VIEW_IDS.put(androidx.work.R.id.line3, 9);
        VIEW_IDS.put(R.id.tv_Alcaldia, 10);
        VIEW_IDS.put(R.id.lbl_municipality, 11);
        VIEW_IDS.put(R.id.line4, 12);
        VIEW_IDS.put(R.id.tv_Colonia, 13);
        VIEW_IDS.put(R.id.lbl_colonia, 14);
        VIEW_IDS.put(R.id.line5, 15);
        VIEW_IDS.put(R.id.tv_Pais, 16);
        VIEW_IDS.put(R.id.tv_Pais2, 17);
        VIEW_IDS.put(R.id.line6, 18);
    }

    public BeneficiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, (IncludedLayouts) null, VIEW_IDS));
    }

    // Views are mapped once and handed on, as super() must come first
    private BeneficiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed out of map order. Labels at slots 14, 11, 5 and 8 come first, then the
        // six line views at 3, 6, 9, 12, 15 and 18, then the text views. For example, tv_nombre at
        // slot 1 is the fifteenth view argument.
        super(bindingComponent, root, 0, (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[3], (View) bindings[6], (View) bindings[9], (View) bindings[12], (View) bindings[15], (View) bindings[18], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored. Any variable id, with any value including null, is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
