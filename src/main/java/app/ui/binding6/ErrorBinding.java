/*
 * Binds an error dialog with a ConstraintLayout root and five tagged children: a button, an image,
 * two text views and a top layout. The children go to ErrorMessageBindingBase, which keeps the
 * button and both text views, and the root is kept as rootLayout. setVariable accepts variable id
 * 21 as a String and rejects other ids. invalidateAll sets mDirtyFlags to 2 and requests a rebind,
 * and executeBindings clears it.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ErrorBinding extends ErrorMessageBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.lblErrorTitle, 3);
        sViewsWithIds.put(R.id.lblErrorSubtitle, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }

    public ErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root in slot 0 and the five ids of sViewsWithIds in slots 1 to
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: 5, 2, 3, 4,
        // then 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        // This cast requires the layout's top view to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a rebind is pending, whether it is the initial -1 or the 2 set
        // by invalidateAll.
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
        // Null passes the cast and is accepted; a value of another type throws ClassCastException
        // instead of returning.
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
