/*
 * Concrete binding for the sixteen-view create-password layout, made of the root ConstraintLayout
 * at slot 0 and fifteen views found by id, passed in slot order to BaseCreatePasswordBinding. It
 * has no variables or observable fields, so executeBindings only clears the pending flag that
 * invalidateAll set.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreatePasswordBinding extends BaseCreatePasswordBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public CreatePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold slot 0 for the root plus the fifteen ids mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CreatePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace for the kept fields: 13 btnContinuar becomes btnContinuar, 2 iv_close_curp
        // becomes btnCancel, 14 olvideUsusario becomes btnOpenSimple, 11 set_Date becomes setDate,
        // 8 text_write_user becomes textWriteUser and 12 txtNoCoincide becomes txtNoCoincide. The
        // other nine are passed but not stored.
        super(bindingComponent, root, 0, (Button) bindings[13], (CardView) bindings[10], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[15], (TextView) bindings[14], (ConstraintLayout) bindings[5], (TextView) bindings[11], (TextInputEditText) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextInputLayout) bindings[7], (TextView) bindings[12]);
        // All bits are set until invalidateAll below narrows the flag to 1, and either value
        // reports pending bindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0 so
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_principal, 1);
        sViewsWithIds.put(R.id.iv_close_curp, 2);
        sViewsWithIds.put(R.id.crea_tu_contraseña, 3);
        sViewsWithIds.put(R.id.tv_actualizar_datos, 4);
        sViewsWithIds.put(R.id.progress_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title_usuario, 6);
        sViewsWithIds.put(R.id.txtInLayoutMakePasswdConfirm, 7);
        sViewsWithIds.put(R.id.text_write_user, 8);
        sViewsWithIds.put(R.id.tv_ApellidoP, 9);
        sViewsWithIds.put(R.id.cd_fecha, 10);
        sViewsWithIds.put(R.id.set_Date, 11);
        sViewsWithIds.put(R.id.txtNoCoincide, 12);
        sViewsWithIds.put(R.id.btnContinuar, 13);
        sViewsWithIds.put(R.id.olvideUsusario, 14);
        sViewsWithIds.put(R.id.iv_resend_code, 15);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
