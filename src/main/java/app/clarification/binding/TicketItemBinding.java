/*
 * Data binding for a ticket list item whose constraint-layout root holds a header, an icon, a
 * content block and text views for folio, dates, code, description, title and amount. The static
 * map gives eleven ids slots 1 to 11. The constructor passes six of the mapped views to the
 * TicketBaseBinding constructor, maps the tree again for the full set, clears the root's tag,
 * registers the binding and marks it dirty. Rebinding only resets dirtyFlags to 0.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class TicketItemBinding extends TicketBaseBinding {
    /**
     * Eleven entries take slots 1 to 11, and slot 0 is left for the root.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.rl_icon, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.tv_folio_ticket, 4);
        viewIdMap.put(R.id.tv_date_ticket, 5);
        viewIdMap.put(R.id.tv_date, 6);
        viewIdMap.put(R.id.tv_request_date, 7);
        viewIdMap.put(R.id.tv_code, 8);
        viewIdMap.put(R.id.tv_ticket_desc, 9);
        viewIdMap.put(R.id.lbl_item_time, 10);
        viewIdMap.put(R.id.tv_amount, 11);
    }

    /**
     * -1 has every bit set, so a binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public TicketItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        // Each argument runs the same mapping and picks one slot: 0 the root, 11 tv_amount, 5
        // tv_date_ticket, 4 tv_folio_ticket, 7 tv_request_date and 9 tv_ticket_desc. The base
        // constructor decides where each of these goes.
        super(
                bindingComponent,
                rootView,
                0,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[0],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[11],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[5],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[4],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[7],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIdMap)[9]
        );

        // Twelve slots are needed: eleven mapped ids plus the root at 0. The size must exceed the
        // largest slot, which is 11.
        Object[] mappedBindings = ViewDataBinding.mapBindings(
                bindingComponent,
                rootView,
                12,
                null,
                viewIdMap
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) mappedBindings[0];
        LinearLayout llContent = (LinearLayout) mappedBindings[3];
        // The header here is cast to ConstraintLayout, so the view with id v_header in this layout
        // must be one; otherwise a ClassCastException is thrown.
        ConstraintLayout vHeader = (ConstraintLayout) mappedBindings[1];
        RoundableLayout rlIcon = (RoundableLayout) mappedBindings[2];
        TextView tvAmount = (TextView) mappedBindings[11];
        TextView tvCode = (TextView) mappedBindings[8];
        TextView tvDate = (TextView) mappedBindings[6];
        TextView tvDateTicket = (TextView) mappedBindings[5];
        TextView tvFolio = (TextView) mappedBindings[4];
        TextView tvRequestDate = (TextView) mappedBindings[7];
        TextView tvTicketDesc = (TextView) mappedBindings[9];
        // Slot 10 is mapped from lbl_item_time, so this tvTitle local is that view.
        TextView tvTitle = (TextView) mappedBindings[10];

        // Clears the root's tag before setRootTag stores this binding on it.
        constraintLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no variables to write into the views.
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
        // Reports any variable id as accepted and keeps nothing.
        return true;
    }
}
