/*
 * Binding for a layout with a header view, an image, an info block with its text, a second text
 * and a button, built on DialogButtonBinding. viewIdMap gives those six ids slots 1 to 6, and the
 * public constructor gathers them into a 7-slot array. The private constructor passes them to the
 * superclass in its parameter order and keeps slot 0 as the root LinearLayout. It binds no
 * variables, so dirtyFlags is its only state: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package com.dradatro.batokenmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class SuccessDialogBinding extends DialogButtonBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.layoutInfoSMS, 3);
        viewIdMap.put(R.id.infoSMS, 4);
        viewIdMap.put(R.id.textView2, 5);
        viewIdMap.put(R.id.btnCerrarFelici, 6);
    }

    public SuccessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 7, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button from slot 6 first and the header from slot 1 last.
        // The header is cast only to View, so any view type is accepted there.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5], (View) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once the view has been collected.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned; it replaces the -1 above with 1 and schedules a
        // rebind.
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
        // Returns true for any variable id, though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings stays false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
