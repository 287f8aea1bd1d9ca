/*
 * Implements the personal data form's binding. mapBindings walks the root view and fills a 34-slot
 * array, using piovotKey to put each view id at a fixed index, with the LinearLayout root at slot
 * 0. The private constructor casts those slots into the base class fields in the order the base
 * constructor expects. With no variables or observed fields, invalidateAll only sets bit 0x1 and
 * requests a rebind. executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class RegistrationFormBinding extends RegistrationFormBaseBinding {

    /**
     * Maps each view id to a fixed slot starting at 1, because slot 0 belongs to the tagged root
     * layout.
     */
    @Nullable
    public static final SparseIntArray piovotKey;

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        piovotKey = new SparseIntArray();
        piovotKey.put(R.id.v_header, 1);
        piovotKey.put(R.id.tv_contrasenaTittle, 2);
        piovotKey.put(R.id.progress_toolbar, 3);
        piovotKey.put(R.id.tv_Nombre, 4);
        piovotKey.put(R.id.et_name, 5);
        piovotKey.put(R.id.tv_error_name, 6);
        piovotKey.put(R.id.tv_ApellidoP, 7);
        piovotKey.put(R.id.et_first_last_name, 8);
        piovotKey.put(R.id.tv_error_last_name, 9);
        piovotKey.put(R.id.tv_ApellidoM, 10);
        piovotKey.put(R.id.et_second_last_name, 11);
        piovotKey.put(R.id.tv_error_second_last_name, 12);
        piovotKey.put(R.id.tv_Cp, 13);
        piovotKey.put(R.id.cd_fecha, 14);
        piovotKey.put(R.id.set_Date, 15);
        piovotKey.put(R.id.lbl_error_birthday, 16);
        piovotKey.put(R.id.tv_EstadoCiudad, 17);
        piovotKey.put(R.id.sp_state_origin, 18);
        piovotKey.put(R.id.lbl_error_state_origin, 19);
        piovotKey.put(R.id.genero, 20);
        piovotKey.put(R.id.rg_geneder, 21);
        piovotKey.put(R.id.rb_man, 22);
        piovotKey.put(R.id.rb_woman, 23);
        piovotKey.put(R.id.lbl_error_gender, 24);
        piovotKey.put(R.id.telefonoo, 25);
        piovotKey.put(R.id.et_phone, 26);
        piovotKey.put(R.id.tv_error_phone, 27);
        piovotKey.put(R.id.tv_invalid_phone, 28);
        piovotKey.put(R.id.tv_coreo, 29);
        piovotKey.put(R.id.et_email, 30);
        piovotKey.put(R.id.tv_email, 31);
        piovotKey.put(R.id.tv_email_invalid, 32);
        piovotKey.put(R.id.btnContunuar, 33);
    }

    public RegistrationFormBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 34 is the root slot plus the 33 keyed ids, from v_header at 1 to btnContunuar at 33.
        // Adding a view needs a new key, a larger count and a new cast below.
        this(component, root, mapBindings(component, root, 34, null, piovotKey));
    }

    // Receives the views found by mapBindings.
    private RegistrationFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 33
        // (btnContunuar) comes first, then slot 14 (cd_fecha), then slot 30 (et_email). A wrong
        // index either throws ClassCastException or binds a field to another view of the same
        // type.
        super(component, root, 0,
                (Button) bindings[33],
                (CardView) bindings[14],
                (EditText) bindings[30],
                (EditText) bindings[8],
                (EditText) bindings[5],
                (EditText) bindings[26],
                (EditText) bindings[11],
                (TextView) bindings[20],
                (TextView) bindings[16],
                (TextView) bindings[24],
                (TextView) bindings[19],
                (ProgressV2) bindings[3],
                (RadioButton) bindings[22],
                (RadioButton) bindings[23],
                (RadioGroup) bindings[21],
                (EditText) bindings[15],
                (Spinner) bindings[18],
                (TextView) bindings[25],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[29],
                (TextView) bindings[13],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[27],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[28],
                (TextView) bindings[4],
                (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // -1 marks everything pending until invalidateAll narrows the flags to 0x1 and requests
        // the first rebind.
        this.mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads data, so executing only clears the pending bit.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment suffices because 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change can mark the binding dirty.
        return false;
    }

}
