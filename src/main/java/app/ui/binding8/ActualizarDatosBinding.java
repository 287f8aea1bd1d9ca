/*
 * Wraps one inflated screen layout in typed view references. The static id table gives each view a
 * slot, and the public constructor has the data binding library fill an array by those slots. The
 * private constructor then passes those views to ActualizarDatosBindingBase. No variables or
 * observable fields are bound, so a rebind only sets and clears the dirty flag.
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

public class ActualizarDatosBinding extends ActualizarDatosBindingBase  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The constructor reads
     * slot 0 as the root, so ids use slots 1 to 13. A new view needs the next free slot and a
     * larger array size below.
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
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_step_one, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.et_number, 11);
        sViewsWithIds.put(R.id.invalid_phone, 12);
        sViewsWithIds.put(R.id.btnContinuar, 13);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActualizarDatosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 plus slots 1 to 13 from sViewsWithIds. It must stay at
        // least the highest slot plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActualizarDatosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are watched. Each cast must
        // match the view type in the layout, or a ClassCastException is thrown here. For example,
        // slot 11, which comes from et_number, is passed as the EditText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (Button) bindings[13]
            , (CardView) bindings[5]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (ProgressV2) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag records this
        // binding on root so the binding can be found from that view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. After invalidateAll this stays true until
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the flags is the only work, so no view is touched
        // here.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so this reports no change for any
        // input.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
