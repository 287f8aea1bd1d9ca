/*
 * Concrete binding behind PasswordFormBaseBinding. VIEW_IDS gives 27 ids slots 1–27, mapBindings
 * fills a 28-slot array with the root at slot 0, and the constructor casts the slots and passes
 * them in the base's parameter order. No data is bound, so dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class PasswordFormBinding extends PasswordFormBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.iv_close, 2);
        VIEW_IDS.put(R.id.tv_passwordTittle, 3);
        VIEW_IDS.put(R.id.what_your_address, 4);
        // title is named through androidx.work.R. mapBindings matches only the integer id, so the
        // value must equal the one the layout uses.
        VIEW_IDS.put(androidx.work.R.id.title, 5);
        VIEW_IDS.put(R.id.linearAccountStatus, 6);
        VIEW_IDS.put(R.id.checkBox, 7);
        VIEW_IDS.put(R.id.use_my_address, 8);
        VIEW_IDS.put(R.id.address, 9);
        VIEW_IDS.put(R.id.tv_Street, 10);
        VIEW_IDS.put(R.id.Street, 11);
        VIEW_IDS.put(R.id.tv_OutdoorNumber, 12);
        VIEW_IDS.put(R.id.OutdoorNumber, 13);
        VIEW_IDS.put(R.id.tv_IndoorLote, 14);
        VIEW_IDS.put(R.id.IndoorLote, 15);
        VIEW_IDS.put(R.id.tv_PC, 16);
        VIEW_IDS.put(R.id.PC, 17);
        VIEW_IDS.put(R.id.tv_Colony, 18);
        VIEW_IDS.put(R.id.sp_Colony, 19);
        VIEW_IDS.put(R.id.iv_donw_arrow1, 20);
        VIEW_IDS.put(R.id.tv_StateCity, 21);
        VIEW_IDS.put(R.id.StateCity, 22);
        VIEW_IDS.put(R.id.tv_MayoraltyMunicipality, 23);
        VIEW_IDS.put(R.id.MayoraltyMunicipality, 24);
        VIEW_IDS.put(R.id.tv_Country, 25);
        VIEW_IDS.put(R.id.Country, 26);
        VIEW_IDS.put(R.id.btnContinue, 27);
    }

    public PasswordFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 28 is the root slot plus 27 mapped ids. Raising the highest slot in VIEW_IDS without
        // raising this count would make mapBindings index past the array.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 28, (IncludedLayouts) null, VIEW_IDS));
    }

    // Views are mapped once and handed on, as super() must come first
    private PasswordFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The edit texts are passed in this order: Country (26), IndoorLote (15),
        // MayoraltyMunicipality (24), OutdoorNumber (13), PC (17), StateCity (22), Street (11). So
        // the base's firstEditText is Country. The labels follow the same pattern; for example,
        // tv_Country (25) lands in emailInputTextView.
        super(bindingComponent, rootView, 0, (EditText) bindings[26], (EditText) bindings[15], (EditText) bindings[24], (EditText) bindings[13], (EditText) bindings[17], (EditText) bindings[22], (EditText) bindings[11], (ConstraintLayout) bindings[9], (Button) bindings[27], (MaterialCheckBox) bindings[7], (ImageView) bindings[2], (ImageView) bindings[20], (ConstraintLayout) bindings[6], (Spinner) bindings[19], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Leaves dirtyFlags at 1 and schedules the first pass, so hasPendingBindings returns true
        // from construction until executeBindings runs.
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
        // Every variable id is reported as set and nothing is stored, since there are no binding
        // expressions to use it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
