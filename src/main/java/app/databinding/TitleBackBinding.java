/*
 * Concrete binding for a title bar whose root is a RoundableLayout holding a back button and a
 * title. It keeps no separate root field: bindings[0] goes to the base as roundableLayout, and
 * that layout's tag is cleared before the root is tagged with this binding. It has no variables,
 * and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public class TitleBackBinding extends BaseRoundableBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Title at index 1 and back button at index 2; index 0 is the RoundableLayout root.
        VIEW_IDS.put(R.id.txtTitle, 1);
        VIEW_IDS.put(R.id.btnBack, 2);
    }

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public TitleBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private TitleBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] bindings) {
        // The base order is back button, layout, title, so the indices are 2, 0, 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RoundableLayout) bindings[0],
                (TextView) bindings[1]
        );
        this.roundableLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 0x1 so the first scheduled pass has a pending bit to clear.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

}
