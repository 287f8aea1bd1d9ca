/*
 * Concrete binding for the personal data form. mapBindings walks the root and fills a 43-entry
 * array by the ids in viewIdIndex, and the private constructor casts each entry to the type the
 * parent constructor expects and passes it in the parent's order. A pendingFlags word guarded by
 * the instance lock tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or observable fields are bound.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class PersonalDataBinding2 extends PersonalDataBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true on a new instance; the constructor's
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(R.id.v_header, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.lbl_title, 3);
        viewIdIndex.put(R.id.lbl_subtitle, 4);
        viewIdIndex.put(R.id.progress_toolbar, 5);
        viewIdIndex.put(R.id.lbl_names, 6);
        viewIdIndex.put(R.id.txt_names, 7);
        viewIdIndex.put(R.id.lbl_last_name, 8);
        viewIdIndex.put(R.id.txt_last_name, 9);
        viewIdIndex.put(R.id.lbl_surname, 10);
        viewIdIndex.put(R.id.txt_surname, 11);
        viewIdIndex.put(R.id.lbl_date_birth, 12);
        viewIdIndex.put(R.id.picker_date_birth, 13);
        viewIdIndex.put(R.id.lbl_birthplace, 14);
        viewIdIndex.put(R.id.spnnr_birthplace, 15);
        viewIdIndex.put(R.id.iv_donw_arrow2, 16);
        viewIdIndex.put(R.id.spnnr_gender, 17);
        viewIdIndex.put(R.id.iv_donw_arrow1, 18);
        viewIdIndex.put(R.id.lbl_gender, 19);
        viewIdIndex.put(R.id.spnnr_occupation, 20);
        viewIdIndex.put(R.id.lbl_occupation, 21);
        viewIdIndex.put(R.id.lbl_numero, 22);
        viewIdIndex.put(R.id.txt_phone_number, 23);
        viewIdIndex.put(R.id.txt_email, 24);
        viewIdIndex.put(R.id.lbl_email, 25);
        viewIdIndex.put(R.id.txt_email_confirmation, 26);
        viewIdIndex.put(R.id.lbl_email_confirmation, 27);
        viewIdIndex.put(R.id.lbl_we_sent_you_email, 28);
        viewIdIndex.put(R.id.constraintLayout, 29);
        viewIdIndex.put(R.id.lbl_read_docs_disclaimer, 30);
        viewIdIndex.put(R.id.linearLayout2, 31);
        viewIdIndex.put(R.id.chkbx_privacy, 32);
        viewIdIndex.put(R.id.lbl_privacy, 33);
        viewIdIndex.put(R.id.iv_privacy_arrow, 34);
        viewIdIndex.put(R.id.line_separator, 35);
        viewIdIndex.put(R.id.linearLayout, 36);
        viewIdIndex.put(R.id.chkbx_terms_conditions, 37);
        viewIdIndex.put(R.id.lbl_terms_conditions, 38);
        viewIdIndex.put(R.id.iv_terms_arrow, 39);
        viewIdIndex.put(R.id.line_separator2, 40);
        viewIdIndex.put(R.id.btn_continue, 41);
        viewIdIndex.put(R.id.imageView10, 42);
    }

    public PersonalDataBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots hold the root plus the 42 indices above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, (ViewDataBinding.IncludedLayouts) null,
                viewIdIndex));
    }

    private PersonalDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // The argument order follows the parent's parameter list rather than the index order; for
        // example index 13, picker_date_birth, goes in as birthDatePicker and index 7, txt_names,
        // as nameInput.
        super(bindingComponent, root, 0, (Button) bindingArgs[41], (MaterialCheckBox) bindingArgs[32],
                (MaterialCheckBox) bindingArgs[37], (ConstraintLayout) bindingArgs[29],
                (ImageView) bindingArgs[42], (ImageView) bindingArgs[2], (ImageView) bindingArgs[18],
                (ImageView) bindingArgs[16], (ImageView) bindingArgs[34], (ImageView) bindingArgs[39],
                (TextView) bindingArgs[14], (TextView) bindingArgs[12], (TextView) bindingArgs[25],
                (TextView) bindingArgs[27], (TextView) bindingArgs[19], (TextView) bindingArgs[8],
                (TextView) bindingArgs[6], (TextView) bindingArgs[22], (TextView) bindingArgs[21],
                (TextView) bindingArgs[33], (TextView) bindingArgs[30], (TextView) bindingArgs[4],
                (TextView) bindingArgs[10], (TextView) bindingArgs[38], (TextView) bindingArgs[3],
                (TextView) bindingArgs[28], (View) bindingArgs[35], (View) bindingArgs[40],
                (LinearLayout) bindingArgs[36], (LinearLayout) bindingArgs[31], (EditText) bindingArgs[13],
                (ProgressV2) bindingArgs[5], (Spinner) bindingArgs[15], (Spinner) bindingArgs[17],
                (Spinner) bindingArgs[20], (EditText) bindingArgs[24], (EditText) bindingArgs[26],
                (EditText) bindingArgs[9], (EditText) bindingArgs[7], (EditText) bindingArgs[23],
                (EditText) bindingArgs[11], (View) bindingArgs[1]);
        rootLayout = (LinearLayout) bindingArgs[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root view so
        // the library can find it from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every view is wired, to mark the binding pending and request the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound to any view, so executing bindings only clears the flag,
            // and hasPendingBindings then returns false.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind runs after the lock is released.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without reading the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the parent was told zero), so changes are never acted
        // on.
        return false;
    }
}
