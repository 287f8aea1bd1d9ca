/*
 * Binds a title-card layout. A static table gives three view ids their slots, the constructor
 * collects those views with mapBindings and passes them to MaterialCardBindingBase, and then it
 * marks the binding dirty. Pending work lives in one dirtyFlags word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. No variables or observable fields are bound, so a rebind only
 * resets the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class TitleCardBinding extends MaterialCardBindingBase {

    /**
     * Slots start at 1 because slot 0 is kept for the root. The highest slot, 3, is why
     * mapBindings is asked for 4 entries.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.btnBack, 2);
        viewIdMap.put(R.id.imgEnd, 3);
    }

    public long dirtyFlags = -1L;

    public TitleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (RelativeLayout) bindings[2],
            (ImageView) bindings[3],
            (MaterialCardView) bindings[0],
            (TextView) bindings[1]
        );
        cardView.setTag(null);
        // This stores the binding as a tag on the root so it can be found from that view.
        // invalidateAll comes last, after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
