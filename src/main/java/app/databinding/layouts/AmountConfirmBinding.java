/*
 * Binds an inflated confirmation form to FormBaseBinding. A static table assigns twelve view ids
 * to slots 1 to 12. The public constructor asks ViewDataBinding.mapBindings to fill a 13-slot
 * array from the view tree. The private constructor casts those slots into the parent's view
 * fields and keeps slot 0 as rootLayout. No variables or observable fields take part, so a rebind
 * only moves dirtyFlags from 1 to 0: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, all under the binding's own lock.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class AmountConfirmBinding extends FormBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtMontoEnvio, 1);
        viewIdMap.put(com.appsflyer.R.id.message, 2);
        viewIdMap.put(R.id.txt1, 3);
        viewIdMap.put(R.id.txt2, 4);
        viewIdMap.put(R.id.txt3, 5);
        viewIdMap.put(R.id.txt4, 6);
        viewIdMap.put(R.id.txt5, 7);
        viewIdMap.put(R.id.txt6, 8);
        viewIdMap.put(R.id.timer, 9);
        viewIdMap.put(R.id.reSend, 10);
        viewIdMap.put(R.id.btnContinue, 11);
        viewIdMap.put(com.dradatro.babiometricauth.R.id.btnCancel, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AmountConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one past the highest slot in viewIdMap, 12, and the null argument
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private AmountConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 12 comes
        // first and slot 1 last, so reordering either list hands the wrong views over. The 0 is
        // the count of observable local fields, none here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping.
        this.rootLayout.setTag(null);
        // Records this binding on root so the library can look it up from the view later.
        setRootTag(root);
        // Runs after every field is assigned; it replaces the initial all-ones dirtyFlags with 1
        // and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (count 0 in the constructor),
        // so no field change marks the binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate, so the views stay as
        // inflated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
