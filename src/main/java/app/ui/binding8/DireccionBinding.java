/*
 * Wraps an inflated address-entry layout in typed view references. A static table maps fifteen
 * view ids to array slots, and mapBindings fills the array from the root. The private constructor
 * hands the views to FormProgressBindingBase in a fixed order. No variables are bound, so a rebind
 * cycle only sets and clears the dirty flag.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class DireccionBinding extends FormProgressBindingBase  {

    /**
     * Slots run from 1 to 15, and the constructor reads slot 0 as the root. A new view takes slot
     * 16 and needs the array size raised to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_actualizar_datos, 3);
        sViewsWithIds.put(R.id.progress_toolbar, 4);
        sViewsWithIds.put(R.id.card_return, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_step_one_title, 7);
        sViewsWithIds.put(R.id.tv_questions, 8);
        sViewsWithIds.put(R.id.tv_step_one, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.tv_col, 11);
        sViewsWithIds.put(R.id.et_col, 12);
        sViewsWithIds.put(R.id.tv_cp, 13);
        sViewsWithIds.put(R.id.et_cp, 14);
        sViewsWithIds.put(R.id.btnContinuar, 15);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DireccionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 plus slots 1 to 15, the highest slot plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DireccionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor one by one. Slot 12 (et_col) and slot
        // 14 (et_cp) are the two EditText arguments, and slot 15 (btnContinuar) is the Button. A
        // cast that disagrees with the layout's view type throws here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (Button) bindings[15]
            , (CardView) bindings[5]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (ImageView) bindings[2]
            , (ProgressV2) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        // Slot 0 is the ConstraintLayout root. Its tag is cleared after mapping, and setRootTag
        // then records this binding on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the flags drop from all ones to 0x1
        // before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the lock, flags are set to the single bit 0x1, and requestRebind then schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for any nonzero flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist to evaluate, so only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
