/*
 * Binds a password layout that has two TextInputEditText fields inside TextInputLayouts and a
 * continue button. Thirty-five id'd views are found by mapBindings through the static table and
 * passed to PasswordBaseBinding in that class's parameter order; the LinearLayout root is kept
 * here. The dirtyFlags word, guarded by the instance lock, is set by invalidateAll together with a
 * rebind request, cleared by executeBindings and tested by hasPendingBindings. No variables or
 * observable fields are bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordBinding extends PasswordBaseBinding {

    /**
     * Slots 1 to 35 are assigned consecutively with no gaps, and slot 0 is the root, so
     * mapBindings is sized 36.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_contrasenaTittle, 3);
        viewIdMap.put(R.id.InfoEnviarCodigoContrasena, 4);
        viewIdMap.put(R.id.tv_pwd, 5);
        viewIdMap.put(R.id.txtInLayoutMakePasswd, 6);
        viewIdMap.put(R.id.pwduno, 7);
        viewIdMap.put(R.id.insertPass2, 8);
        viewIdMap.put(R.id.tv_pwd2, 9);
        viewIdMap.put(R.id.txtInLayoutMakePasswdConfirm, 10);
        viewIdMap.put(R.id.pwdconfirm, 11);
        viewIdMap.put(R.id.txtError, 12);
        viewIdMap.put(R.id.lienar_card, 13);
        viewIdMap.put(R.id.txtLongitud, 14);
        viewIdMap.put(R.id.imgLongitud_mal, 15);
        viewIdMap.put(R.id.min8, 16);
        viewIdMap.put(R.id.txtLetrasConsecutivas, 17);
        viewIdMap.put(R.id.imgLetrasConsecutivas, 18);
        viewIdMap.put(R.id.sincaracteresconse, 19);
        viewIdMap.put(R.id.txtNumConsecutivos, 20);
        viewIdMap.put(R.id.imgNumConsecutivas, 21);
        viewIdMap.put(R.id.sunNumConsecitiv, 22);
        viewIdMap.put(R.id.txtCaracterConsecutivo, 23);
        viewIdMap.put(R.id.imgrepetidos, 24);
        viewIdMap.put(R.id.repetidos, 25);
        viewIdMap.put(R.id.containBanco, 26);
        viewIdMap.put(R.id.dif_nombre, 27);
        viewIdMap.put(R.id.imgOneMayus, 28);
        viewIdMap.put(R.id.oneMayusTv, 29);
        viewIdMap.put(R.id.oneMinus, 30);
        viewIdMap.put(R.id.oneMinusTv, 31);
        viewIdMap.put(R.id.imgOneNumber, 32);
        viewIdMap.put(R.id.oneNumberTv, 33);
        viewIdMap.put(R.id.insertPass, 34);
        viewIdMap.put(R.id.btnContinue, 35);
    }

    public long dirtyFlags = -1L;
    @NonNull public final LinearLayout rootLayout;

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered for PasswordBaseBinding, not by slot. For example, btnContinue
        // from slot 35 is the second argument, as a Button. pwdconfirm from slot 11 comes before
        // pwduno from slot 7, both as TextInputEditText. v_header from slot 1 is passed last as a
        // plain View.
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[4],
            (Button) bindings[35],
            (ImageView) bindings[26],
            (TextView) bindings[27],
            (ImageView) bindings[18],
            (ImageView) bindings[15],
            (ImageView) bindings[21],
            (ImageView) bindings[28],
            (ImageView) bindings[32],
            (ImageView) bindings[24],
            (TextView) bindings[34],
            (TextView) bindings[8],
            (ImageView) bindings[2],
            (LinearLayout) bindings[13],
            (TextView) bindings[16],
            (TextView) bindings[29],
            (ImageView) bindings[30],
            (TextView) bindings[31],
            (TextView) bindings[33],
            (TextInputEditText) bindings[11],
            (TextInputEditText) bindings[7],
            (TextView) bindings[25],
            (TextView) bindings[19],
            (TextView) bindings[22],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[9],
            (LinearLayout) bindings[23],
            (TextView) bindings[12],
            (TextInputLayout) bindings[6],
            (TextInputLayout) bindings[10],
            (LinearLayout) bindings[17],
            (LinearLayout) bindings[14],
            (LinearLayout) bindings[20],
            (View) bindings[1]
        );
        // Throws ClassCastException if the root is not a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // This stores the binding as a tag on the root so it can be looked up from that view.
        // invalidateAll runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does and
            // no view is touched.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending. The first call, made from the
                // constructor, overwrites the initial -1.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards the writes, because a long is not guaranteed
            // to be read atomically without it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no bindable variables, every id is reported as set whatever the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever requests a rebind.
        return false;
    }

}
