/*
 * Data binding for an error screen with a ConstraintLayout root and six tagged views, passed to
 * ButtonsBindingBase in the slot order set by viewIdMap. It accepts one variable, id 21, but binds
 * nothing with it. executeBindings therefore only clears the dirty flag that invalidateAll sets.
 */
package app.card.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ErrorStateBinding extends ButtonsBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 6 for ll_top through exit_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (btn_try_again) must be a Button and slot 6 (exit_layout) a LinearLayout; these
        // casts depend on the map below.
        super(bindingComponent, root, 0, (Button) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted: its value is cast to String, so a non-string throws
        // ClassCastException while null passes. The value is not stored. Any other id returns
        // false.
        if (21 == variableId) {
            String value = (String) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.fab_check, 2);
        viewIdMap.put(R.id.lblErrorTitle, 3);
        viewIdMap.put(R.id.lblErrorSubtitle, 4);
        viewIdMap.put(R.id.btn_try_again, 5);
        viewIdMap.put(R.id.exit_layout, 6);
    }
}
