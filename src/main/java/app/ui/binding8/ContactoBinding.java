/*
 * Wraps an inflated contact-entry layout in typed view references. A static id table assigns
 * slots, mapBindings collects the views into an array, and the private constructor hands them to
 * ContactoBindingBase in a fixed order. With no variables or observable fields, the rebind cycle
 * only raises and clears a dirty flag.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class ContactoBinding extends ContactoBindingBase  {

    /**
     * Assigns each view id a slot from 1 to 13, leaving slot 0 for the root that the constructor
     * reads. A new id needs a fresh slot and a matching increase in the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_close_curp, 2);
        sViewsWithIds.put(R.id.tv_actualizar_datos, 3);
        sViewsWithIds.put(R.id.progress_toolbar, 4);
        sViewsWithIds.put(R.id.tv_step_one, 5);
        sViewsWithIds.put(R.id.tv_cellphone, 6);
        sViewsWithIds.put(R.id.et_cellphone, 7);
        sViewsWithIds.put(R.id.tv_erroNumber, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.tv_errorEmail, 11);
        sViewsWithIds.put(R.id.tv_errorDomain, 12);
        sViewsWithIds.put(R.id.btnContinuar, 13);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ContactoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 plus slots 1 to 13, one more than the highest slot in the
        // table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ContactoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both EditText casts come from this table: slot 7 is et_cellphone and slot 10 is
        // et_email. The three error TextViews come from slots 8, 11 and 12. Any mismatch between a
        // cast and the layout's view type throws here.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (ImageView) bindings[2]
            , (ProgressV2) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        // Slot 0 holds the ConstraintLayout root. Its mapping tag is cleared, and setRootTag
        // stores this binding on root for later lookup.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set, which holds from invalidateAll until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so a rebind only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0), so every change report is declined.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
