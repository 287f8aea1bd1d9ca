/*
 * Binds a layout with a LinearLayout root in slot 0 and seven tagged child views in slots 1 to 7.
 * The children go to DescriptionBindingBase, which keeps none of them, and the root is kept as
 * rootLayout. There are no variables or observed fields, so mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DescriptionBinding extends DescriptionBindingBase {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_personal_data_title, 3);
        sViewsWithIds.put(R.id.lbl_heading, 4);
        sViewsWithIds.put(R.id.iv_content, 5);
        sViewsWithIds.put(R.id.lbl_title, 6);
        sViewsWithIds.put(R.id.lbl_descrition, 7);
    }

    public DescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: one for the root plus one for each of the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, so the image in slot 2 comes first and the header
        // view in slot 1 comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public final android.widget.LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }

}
