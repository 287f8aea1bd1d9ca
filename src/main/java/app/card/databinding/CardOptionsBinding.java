/*
 * Binds the card settings screen. The public constructor collects 32 identified views plus the
 * root into a 33-slot array. The private constructor casts each slot and passes it to
 * CardSettingsBindingBase in that constructor's parameter order, keeping only the root
 * LinearLayout here as rootLayout. No data flows into the views: invalidateAll sets a dirty flag
 * and asks for a rebind, and executeBindings clears it.
 */
package app.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class CardOptionsBinding extends CardSettingsBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a fixed slot that the private constructor reads by number, so
        // changing a number here without changing the matching cast passes the wrong view or
        // throws ClassCastException. For example, ImgtarjetaApagada is slot 8, and it becomes the
        // first view argument, cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_title, 3);
        sViewsWithIds.put(com.karumi.dexter.R.id.container, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.NumberDCH, 7);
        sViewsWithIds.put(R.id.ImgtarjetaApagada, 8);
        sViewsWithIds.put(R.id.containerOptions, 9);
        sViewsWithIds.put(R.id.btnPass, 10);
        sViewsWithIds.put(R.id.imgNext, 11);
        sViewsWithIds.put(R.id.lbl_password, 12);
        sViewsWithIds.put(R.id.lbl_message, 13);
        sViewsWithIds.put(R.id.btnGoTarjetDigital, 14);
        sViewsWithIds.put(R.id.v, 15);
        sViewsWithIds.put(R.id.btnReport, 16);
        sViewsWithIds.put(R.id.imgNext2, 17);
        sViewsWithIds.put(R.id.lbl_password2, 18);
        sViewsWithIds.put(R.id.lbl_message2, 19);
        sViewsWithIds.put(R.id.switchAdmin2, 20);
        sViewsWithIds.put(R.id.v5, 21);
        sViewsWithIds.put(R.id.btnRetiro, 22);
        sViewsWithIds.put(R.id.imgCarrito, 23);
        sViewsWithIds.put(R.id.lblLimitComp, 24);
        sViewsWithIds.put(R.id.lblSubtitle, 25);
        sViewsWithIds.put(R.id.btnEditLimitCajero, 26);
        sViewsWithIds.put(R.id.v3, 27);
        sViewsWithIds.put(R.id.btnLimit, 28);
        sViewsWithIds.put(R.id.imgCarrito2, 29);
        sViewsWithIds.put(R.id.lblLimitComp2, 30);
        sViewsWithIds.put(R.id.lblSubtitle2, 31);
        sViewsWithIds.put(R.id.btnEditLimitC, 32);
    }

    /**
     * Any nonzero value means a rebind is pending; the initial all-ones value is replaced by 1
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CardOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 33 covers slot 0 for the root plus slots 1 to 32 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private CardOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[32]
                , (TextView) bindings[26]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[23]
                , (ImageView) bindings[29]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[2]
                , (TextView) bindings[24]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[31]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (Switch) bindings[20]
                , (View) bindings[15]
                , (View) bindings[27]
                , (View) bindings[21]
                , (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string used while mapping; setRootTag then stores this binding on
        // the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value across threads;
        // requestRebind runs outside the lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, but nothing is stored and no view reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so this
        // never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because there are no binding expressions to apply to any view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
