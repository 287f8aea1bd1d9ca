/*
 * Binds a confirmation dialog with a ConstraintLayout root and six tagged child views, one of them
 * found by an id from another module's R class. The children go to ButtonContentBindingBase, which
 * keeps the slot 5 button and the slot 6 view, and the root is kept as rootLayout. setVariable
 * accepts only variable id 21, as a String. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ConfirmDialogBinding extends ButtonContentBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.txtTituloMnsj, 3);
        sViewsWithIds.put(R.id.txtSubTituloMnsj, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
        // This id must equal the view's id in this layout for mapBindings to find it; otherwise
        // slot 6 stays null.
        sViewsWithIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 6);
    }
    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold a LinearLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 2 here, not 1; hasPendingBindings only tests for nonzero, so either
            // value marks the binding dirty.
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Null passes the String cast and is accepted; a value of another type throws
        // ClassCastException before any return.
        if (21 == variableId) {
            variableSet = true;
            // only checks the type; the value is not kept
            String text = (String) variable;
        } else 
        {
            variableSet = false;
        }
        return variableSet;
    }


}
