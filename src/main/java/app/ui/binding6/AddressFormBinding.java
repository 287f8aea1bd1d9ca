/*
 * Binds the address form layout by collecting its root and 23 tagged child views into a 24-slot
 * array, passing the children to AddressFormBindingBase and keeping the root as rootLayout. The
 * public constructor builds the array, and the private one does all setup from it. There are no
 * variables or observed fields, so the only state is mDirtyFlags: invalidateAll marks it dirty and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class AddressFormBinding extends AddressFormBindingBase {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * these ids fill slots 1 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_personal_data_title, 3);
        sViewsWithIds.put(R.id.lbl_subtitle, 4);
        sViewsWithIds.put(R.id.progress_toolbar, 5);
        sViewsWithIds.put(R.id.lbl_street, 6);
        sViewsWithIds.put(R.id.txt_street, 7);
        sViewsWithIds.put(R.id.lbl_ext_num_block, 8);
        sViewsWithIds.put(R.id.txt_ext_num_block, 9);
        sViewsWithIds.put(R.id.lbl_inside_building_dep, 10);
        sViewsWithIds.put(R.id.txt_inside_building_dep, 11);
        sViewsWithIds.put(R.id.lbl_postal_code, 12);
        sViewsWithIds.put(R.id.txt_postal_code, 13);
        sViewsWithIds.put(R.id.lbl_state_city, 14);
        sViewsWithIds.put(R.id.txt_state_city, 15);
        sViewsWithIds.put(R.id.txt_municipality, 16);
        sViewsWithIds.put(R.id.lbl_municipality, 17);
        sViewsWithIds.put(R.id.spnnr_neighborhood, 18);
        sViewsWithIds.put(R.id.iv_donw_arrow1, 19);
        sViewsWithIds.put(R.id.lbl_neighborhood, 20);
        sViewsWithIds.put(R.id.txt_country, 21);
        sViewsWithIds.put(R.id.lbl_country, 22);
        sViewsWithIds.put(R.id.btn_continue, 23);
    }

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must stay above the highest slot in sViewsWithIds, which is 23, or
        // mapBindings would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type that the base parameter expects, so a view of another
        // class in the layout throws ClassCastException here; the 0 is the number of observed
        // fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (ProgressV2) bindings[5]
                , (android.widget.Spinner) bindings[18]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[7]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned and set mDirtyFlags to -1; this call sets it
        // to 1 and requests the first rebind.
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
            // Any nonzero value counts as pending, including the initial -1; only executeBindings
            // sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever calls for a rebind.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
