/*
 * Binds a code-entry layout. Nineteen id'd views are found by mapBindings through a static
 * id-to-slot table and passed to CodeBaseBinding in the order its constructor expects; the
 * ConstraintLayout root is kept here. Pending work is one dirtyFlags word under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. setVariable returns true for any id, and a rebind only clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class CodeVerificationBinding extends CodeBaseBinding {

    /**
     * Slots run from 1 to 19, one per view id, with slot 0 kept for the root. That is why
     * mapBindings is asked for 20 entries.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_header, 1);
        viewIdMap.put(R.id.lbl_password, 2);
        viewIdMap.put(R.id.infoNumCodeMovil, 3);
        viewIdMap.put(R.id.iv_close, 4);
        viewIdMap.put(R.id.cv_code, 5);
        viewIdMap.put(R.id.iv_info, 6);
        viewIdMap.put(R.id.ll_code, 7);
        viewIdMap.put(R.id.et_num_1, 8);
        viewIdMap.put(R.id.et_num_2, 9);
        viewIdMap.put(R.id.et_num_3, 10);
        viewIdMap.put(R.id.et_num_4, 11);
        viewIdMap.put(R.id.et_num_5, 12);
        viewIdMap.put(R.id.et_num_6, 13);
        viewIdMap.put(R.id.lbl_info, 14);
        viewIdMap.put(R.id.lbl_infoError, 15);
        viewIdMap.put(R.id.tv_timer, 16);
        viewIdMap.put(R.id.btn_resend_code, 17);
        viewIdMap.put(R.id.tv_resend_code, 18);
        viewIdMap.put(R.id.iv_resend_code, 19);
    }

    public long dirtyFlags = -1L;
    @NonNull public final ConstraintLayout rootLayout;

    public CodeVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private CodeVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // btn_resend_code has slot 17 and goes first as a LinearLayout, while et_num_1 through
        // et_num_6 take slots 8 to 13 in sequence.
        super(
            bindingComponent,
            root,
            0,
            (LinearLayout) bindings[17],
            (CardView) bindings[5],
            (EditText) bindings[8],
            (EditText) bindings[9],
            (EditText) bindings[10],
            (EditText) bindings[11],
            (EditText) bindings[12],
            (EditText) bindings[13],
            (TextView) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[6],
            (ImageView) bindings[19],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[2],
            (LinearLayout) bindings[7],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[18],
            (TextView) bindings[16]
        );
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // This stores the binding as a tag on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs after every field is assigned. It sets dirtyFlags to 1, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, because writes to a long are
        // not guaranteed atomic without it.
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
            // Any nonzero value counts as pending, from construction until executeBindings clears
            // the flag.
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
