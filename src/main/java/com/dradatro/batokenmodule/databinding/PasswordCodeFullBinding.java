/*
 * Concrete binding for the code screen with an added rules panel, built on
 * ExtendedCodeLayoutBinding. viewIdMap keeps the same slots 1 to 15 as the basic code screen and
 * adds slots 16 to 25 for the rules views, so the public constructor collects 26 slots. The
 * private constructor casts each slot to the type at its position in the superclass constructor
 * and keeps slot 0 as rootLayout. It binds no variables: invalidateAll sets the dirty flag to 1
 * and executeBindings clears it to 0.
 */
package com.dradatro.batokenmodule.databinding;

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

import com.dradatro.bienestarazteca.R;

public class PasswordCodeFullBinding extends ExtendedCodeLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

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
        // Slots 16 to 25 are the rules views. The private constructor reads each of them by these
        // numbers, so they must stay in step with it.
        viewIdMap.put(R.id.rulesLayout, 16);
        viewIdMap.put(R.id.txtTamaño, 17);
        viewIdMap.put(R.id.imgTamano, 18);
        viewIdMap.put(R.id.tamano, 19);
        viewIdMap.put(R.id.txtNumConsecutivos, 20);
        viewIdMap.put(R.id.imgNumConsecutivas, 21);
        viewIdMap.put(R.id.sunNumConsecitiv, 22);
        viewIdMap.put(R.id.txtCaracterConsecutivo, 23);
        viewIdMap.put(R.id.imgrepetidos, 24);
        viewIdMap.put(R.id.repetidos, 25);
    }

    public PasswordCodeFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 26, one more than the highest slot (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    private PasswordCodeFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the six EditTexts from slots 8 to 13 come the images from slots 21, 18 and 24.
        // Next are the same header, icon and label views as the basic screen. Then come the rules
        // views from slots 25, 16, 22, 19, 23, 20 and 17. Slots 23, 20 and 17 are cast to
        // LinearLayout, so those views must be LinearLayouts in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[5], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[13], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[24], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2], (LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[25], (LinearLayout) bindings[16], (TextView) bindings[22], (TextView) bindings[19], (LinearLayout) bindings[23], (LinearLayout) bindings[20], (LinearLayout) bindings[17]);
        this.dirtyFlags = -1;
        // Slot 0 is the root ConstraintLayout and is not listed in viewIdMap.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set; it turns the -1 above into 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, and it makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0;
        }
    }
}
