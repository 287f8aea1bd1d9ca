/*
 * Data binding for a layout with a LinearLayout root and nine tagged views, handed to
 * EditFieldBindingBase in the order set by viewIdMap. It binds no variables and observes no
 * fields, so its only state is a dirty flag. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class AmountBinding extends EditFieldBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the object counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public AmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 9 the views listed in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on viewIdMap: slot 7 (get_amount) must be the EditText and slot 2 (iv_back)
        // the ImageView, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (Button) bindings[9], (ConstraintLayout) bindings[5], (EditText) bindings[7], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        // Reports any variable id as set while storing nothing.
        return true;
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
        // Each value is the slot index the private constructor reads for that view.
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.lbl_title, 3);
        viewIdMap.put(R.id.lblmontomax, 4);
        viewIdMap.put(R.id.containerMount, 5);
        viewIdMap.put(R.id.set_amount, 6);
        viewIdMap.put(R.id.get_amount, 7);
        viewIdMap.put(R.id.lblError, 8);
        viewIdMap.put(R.id.btnCerrarFelici, 9);
    }
}
