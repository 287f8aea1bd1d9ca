/*
 * Binds the digital card options layout. Nineteen identified views plus the root are mapped into a
 * 20-slot array. The private constructor casts each slot and passes it to TimerSettingsBaseBinding
 * in that class's parameter order, keeping the root LinearLayout as rootLayout. No variables or
 * observed fields feed any view, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class TimerSettingsBinding extends TimerSettingsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // btnEditLimit is slot 14, read as a TextView and passed second, so the base class's
        // btnEditLimit field is that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_title, 3);
        sViewsWithIds.put(R.id.btnPass, 4);
        sViewsWithIds.put(R.id.imgNext, 5);
        sViewsWithIds.put(R.id.lbl_password, 6);
        sViewsWithIds.put(R.id.lbl_message, 7);
        sViewsWithIds.put(R.id.switchOnOffTD, 8);
        sViewsWithIds.put(R.id.v, 9);
        sViewsWithIds.put(R.id.btnLimit, 10);
        sViewsWithIds.put(R.id.imgCarrito, 11);
        sViewsWithIds.put(R.id.lblLimitComp, 12);
        sViewsWithIds.put(R.id.lblSubtitle, 13);
        sViewsWithIds.put(R.id.btnEditLimit, 14);
        sViewsWithIds.put(R.id.v3, 15);
        sViewsWithIds.put(R.id.containerTimerAll, 16);
        sViewsWithIds.put(R.id.imgInfo, 17);
        sViewsWithIds.put(R.id.LinearInfo, 18);
        sViewsWithIds.put(R.id.timerlbl, 19);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public TimerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 covers slot 0 for the root plus slots 1 to 19 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private TimerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 18, LinearInfo,
        // comes first, and slot 1, the header view, comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[18]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[16]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (Switch) bindings[8]
                , (TextView) bindings[19]
                , (View) bindings[9]
                , (View) bindings[15]
                , (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the base is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
