/*
 * Concrete binding for a store-codes layout that reuses the bar-code fragment base, so code
 * written against BarCodeFragmentBinding can drive this layout. Its QR image, code text and
 * bar-code text views fill the base's zoom image, folio and value fields. With no variables,
 * includes or observed fields, its binding cycle only sets and clears a flag.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class StoreCodesBinding extends BarCodeFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 plus ids at slots 1 to 8 gives the 9 passed to mapBindings. There are
        // no includes, so mapBindings receives null for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mc_code_bar, 1);
        sViewsWithIds.put(R.id.iv_qr, 2);
        sViewsWithIds.put(R.id.tv_code_bar, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.lbl_validity, 5);
        sViewsWithIds.put(R.id.iv_walmart, 6);
        sViewsWithIds.put(R.id.iv_bodega, 7);
        sViewsWithIds.put(R.id.iv_chedraui, 8);
    }

    public long mDirtyFlags;

    public StoreCodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private StoreCodesBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_qr) becomes ivBarZoom, slot 4 (tv_code) becomes textCodeBarFolio and slot 3
        // (tv_code_bar) becomes tvBarCodeValue. Slots 1 and 5 to 8 are found but kept in no field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        mDirtyFlags = -1L;


        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 here, and the scheduled rebind only clears it again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
