/*
 * Turns an inflated header layout into a binding object that exposes its back icon. The static
 * table assigns four view ids to slots, and the public constructor asks mapBindings to fill a slot
 * array from the view tree. The private constructor then picks the icon, clears the root's old
 * tag, registers itself on the root and requests a first pass. With no variables or observable
 * fields, dirtyFlags only records whether that first pass is still pending.
 */
package com.dradatro.bacheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binds the document header layout. Of the views mapped through sViewsWithIds, only ic_back (slot
 * 2) is kept, as imageView.
 */
public class DocumentHeaderBinding extends ImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root. A new id needs
        // the array size in the public constructor raised past its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.lbl_header_title, 3);
        sViewsWithIds.put(R.id.iv_doc, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public DocumentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus ids in slots 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DocumentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-rebind bit. executeBindings only clears it, since no view gets a
            // value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
