/*
 * Data binding for a ticket screen with a header, an icon, details, share controls, name, code,
 * account and a continue button, held in a linear-layout root. The static map gives 15 view ids
 * slots 1 to 15. The constructor passes eight of the mapped views to the ShareBaseBinding
 * constructor, maps the tree again for the full set, clears the root's tag, registers the binding
 * and marks it dirty. Rebinding only clears dirtyFlags, because no variables or observed fields
 * are tracked.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class ShareTicketBinding extends ShareBaseBinding {
    /**
     * Fifteen entries take slots 1 to 15, and slot 0 is left for the root.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.rl_icon, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.folio, 4);
        viewIdMap.put(R.id.date, 5);
        viewIdMap.put(R.id.tv_date, 6);
        viewIdMap.put(R.id.btn_share, 7);
        viewIdMap.put(R.id.ic_share, 8);
        viewIdMap.put(R.id.tv_name, 9);
        viewIdMap.put(R.id.tv_code, 10);
        viewIdMap.put(R.id.lbl_item_description, 11);
        viewIdMap.put(R.id.lbl_item_time, 12);
        viewIdMap.put(R.id.tv_account, 13);
        viewIdMap.put(R.id.infoUltim, 14);
        viewIdMap.put(R.id.btnContinue, 15);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ShareTicketBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        // Each argument runs the same mapping with the same map and size, and picks one slot: 15
        // btnContinue, 7 btn_share, 5 date, 4 folio, 11 lbl_item_description, 0 the root, 13
        // tv_account and 9 tv_name. The base constructor decides where each of these goes.
        super(
                bindingComponent,
                rootView,
                0,
                (Button) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[15],
                (RoundableLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[7],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[5],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[4],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[11],
                (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[0],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[13],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIdMap)[9]
        );

        // Sixteen slots are needed: the fifteen mapped ids plus the root at 0. The size must
        // exceed the largest slot in the map, which is 15.
        Object[] mappedBindings = ViewDataBinding.mapBindings(
                bindingComponent,
                rootView,
                16,
                null,
                viewIdMap
        );

        // Each cast must match the real view type at its slot, or a ClassCastException is thrown;
        // btn_share, ic_share and rl_icon are expected to be RoundableLayout.
        Button btnContinue = (Button) mappedBindings[15];
        RoundableLayout btnShare = (RoundableLayout) mappedBindings[7];
        TextView date = (TextView) mappedBindings[5];
        TextView folio = (TextView) mappedBindings[4];
        RoundableLayout icShare = (RoundableLayout) mappedBindings[8];
        LinearLayout infoUltim = (LinearLayout) mappedBindings[14];
        TextView lblItemDescription = (TextView) mappedBindings[11];
        TextView lblItemTime = (TextView) mappedBindings[12];
        LinearLayout llContent = (LinearLayout) mappedBindings[3];
        LinearLayout mainLayout = (LinearLayout) mappedBindings[0];
        RoundableLayout rlIcon = (RoundableLayout) mappedBindings[2];
        TextView tvAccount = (TextView) mappedBindings[13];
        TextView tvCode = (TextView) mappedBindings[10];
        TextView tvDate = (TextView) mappedBindings[6];
        TextView tvName = (TextView) mappedBindings[9];
        View vHeader = (View) mappedBindings[1];

        // Clears the root's tag before setRootTag stores this binding on it.
        mainLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so no view content is written during a rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without keeping it.
        return true;
    }

}
