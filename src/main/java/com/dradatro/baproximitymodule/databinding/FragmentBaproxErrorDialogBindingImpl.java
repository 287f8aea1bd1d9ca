/*
 * Binds the error dialog layout to its views and to one String variable, txtTitleName. The
 * constructor maps the root and five id'd views into a six-slot array, passes the typed views to
 * the superclass and marks the binding dirty. setVariable routes the txtTitleName id to
 * setTxtTitleName, which stores the value. mDirtyFlags is guarded by this object's lock, and
 * executeBindings only resets it, writing nothing to the views.
 */
package com.dradatro.baproximitymodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.baproximitymodule.BR;
import com.dradatro.baproximitymodule.R;

@SuppressWarnings("unchecked")
public class FragmentBaproxErrorDialogBindingImpl extends FragmentBaproxErrorDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the ids use slots 1 to 5 and the count passed is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.txtTituloMnsj, 3);
        sViewsWithIds.put(R.id.txtSubTituloMnsj, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaproxErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBaproxErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the views go in the order the superclass
        // constructor takes them, not in slot order, so the button from slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapping read from the root view, before setRootTag ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; any nonzero value keeps hasPendingBindings
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable was not taken; a
        // non-String value for this id throws ClassCastException.
        if (BR.txtTitleName == variableId) {
            setTxtTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTxtTitleName(@Nullable String TxtTitleName) {
        // Stores the title in the inherited field without setting a dirty bit or requesting a
        // rebind.
        this.mTxtTitleName = TxtTitleName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
