/*
 * Binds an inflated view tree that holds a LinearLayout and a FrameLayout and has no bound
 * variables, so its binding cycle only toggles a dirty flag. The public constructor gathers views
 * into a two-slot array through viewIdMap. The private constructor keeps slot 0 as canvasLayout
 * and passes slot 1 up to FrameLayoutBinding. invalidateAll marks the binding dirty and schedules
 * a rebind, executeBindings clears the flag, and hasPendingBindings reads it.
 */
package com.dradatro.batokenmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class CanvasLayoutBinding extends FrameLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout canvasLayout;
    public long dirtyFlags;

    static {
        // Slot 1 holds the view with id lienzo. This class does not keep that view as a field; it
        // casts it to FrameLayout for the superclass, so a different view type there throws
        // ClassCastException.
        viewIdMap.put(R.id.lienzo, 1);
    }

    public CanvasLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 2, one more than the highest slot in viewIdMap (1), so every mapped
        // index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CanvasLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.canvasLayout = (LinearLayout) bindings[0];
        // Clears the view's tag once the view has been collected into the bindings array.
        this.canvasLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the rebind it schedules sees canvasLayout set. It
        // also overwrites the -1 set above with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
