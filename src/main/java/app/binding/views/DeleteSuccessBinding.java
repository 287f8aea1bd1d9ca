/*
 * Concrete binding for the delete-success layout. mapBindings fills a five-slot array, with the
 * root at slot 0 and the four VIEW_IDS entries at slots 1–4, and the constructor casts them for
 * DeleteSuccessBaseBinding. Because nothing is bound from data, the only state is dirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DeleteSuccessBinding extends DeleteSuccessBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.lbl_delete_success, 3);
        VIEW_IDS.put(R.id.btnCerrarDelete, 4);
    }

    public DeleteSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, (IncludedLayouts) null, VIEW_IDS));
    }

    // Views are mapped once and handed on, as super() must come first
    private DeleteSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 4 (btnCerrarDelete) becomes the base button and slot 3 (lbl_delete_success) becomes
        // lblDeleteSuccess. Slots 2 and 1 are the image and the header view.
        super(bindingComponent, rootView, 0, (Button) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 is all a rebind does here; no view is changed.
            this.dirtyFlags = 0L;
        }
    }
}
