/*
 * Implements the address layout's binding. The public constructor has mapBindings walk the root
 * view and fill a 23-slot array, using piovotKey to put each view id at a fixed index. The private
 * constructor then casts those slots into the base class fields. Nothing is bound to variables or
 * observed fields, so the dirty flags only record whether a rebind is pending. invalidateAll sets
 * bit 0x1 and schedules a rebind, executeBindings clears the bits, and hasPendingBindings reports
 * whether any bit is still set.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.customui.TextInputEditTextCustom;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class AddressFormBinding extends AddressFormBaseBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the tagged root
     * layout, which is why the ids start at 1.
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
        piovotKey.put(R.id.tv_Calle, 4);
        piovotKey.put(R.id.et_street, 5);
        piovotKey.put(R.id.tv_error_street, 6);
        piovotKey.put(R.id.tv_NoExterior, 7);
        piovotKey.put(R.id.et_no_ext, 8);
        piovotKey.put(R.id.tv_error_no_ext, 9);
        piovotKey.put(R.id.tv_InteriorLote, 10);
        piovotKey.put(R.id.et_no_int, 11);
        piovotKey.put(R.id.tv_Cp, 12);
        piovotKey.put(R.id.et_code_zip, 13);
        piovotKey.put(R.id.tv_error_code_zip, 14);
        piovotKey.put(R.id.tvColonia, 15);
        piovotKey.put(R.id.sp_colony, 16);
        piovotKey.put(R.id.lbl_error_colony, 17);
        piovotKey.put(R.id.tv_EstadoCiudad, 18);
        piovotKey.put(R.id.et_state, 19);
        piovotKey.put(R.id.tv_alcaldiaMunicipio, 20);
        piovotKey.put(R.id.et_municipality, 21);
        piovotKey.put(R.id.btn_continue, 22);
    }

    public AddressFormBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 23 is the array length: the root at index 0 plus the 22 ids in piovotKey. Adding a view
        // to the layout needs a new key, a larger count and a matching cast below.
        this(component, root, mapBindings(component, root, 23, null, piovotKey));
    }

    // Receives the views found by mapBindings.
    private AddressFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each index must match piovotKey:
        // slot 22 (btn_continue) becomes btnContinue and slot 13 (et_code_zip) becomes etCodeZip.
        super(component, root, 0,
                (Button) bindings[22],
                (TextInputEditTextCustom) bindings[13],
                (EditText) bindings[21],
                (EditText) bindings[8],
                (EditText) bindings[11],
                (EditText) bindings[19],
                (EditText) bindings[5],
                (TextView) bindings[17],
                (ProgressV2) bindings[3],
                (Spinner) bindings[16],
                (TextView) bindings[20],
                (TextView) bindings[4],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker on the root that mapBindings read. setRootTag then links the
        // root view to this binding so later lookups return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting at -1 sets every bit, so hasPendingBindings is true from construction.
        // invalidateAll immediately narrows the flags to 0x1 and requests the first rebind.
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
            // No view reads a variable, so executing only clears the pending bit under the same
            // lock the other methods use.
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
            // Plain assignment is enough because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no change ever marks the binding
        // dirty.
        return false;
    }

}
