/*
 * Concrete binding for the SMS code layout, with eighteen slots: the root ConstraintLayout at 0
 * and seventeen children found by id, passed in BaseVerifyCodeBinding's parameter order. Unlike
 * the sibling bindings, it declares no root field of its own and reuses the base's rootLayout,
 * which receives slot 0. It binds no variables, so executeBindings just clears the pending flag.
 */
package app.ui.binding4;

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

public class VerifyCodeBinding extends BaseVerifyCodeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover the root plus the seventeen ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: 8 to 11 are et1 to et4, which become editCode1 to editCode4. 15
        // btn_resend_code becomes layoutCode, 14 tv_timer becomes textResend, 16 tv_resend_code
        // becomes textTimer, and 3 infoNumCodeMovil becomes textPassword.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[15], (CardView) bindings[5], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[17], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2], (LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[16], (TextView) bindings[14]);
        this.dirtyFlags = -1L;
        // rootLayout is the base field that the super call assigned from slot 0, so it is already
        // set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // There is nothing to apply, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.lbl_password, 2);
        sViewsWithIds.put(R.id.infoNumCodeMovil, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cv_code, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et1, 8);
        sViewsWithIds.put(R.id.et2, 9);
        sViewsWithIds.put(R.id.et3, 10);
        sViewsWithIds.put(R.id.et4, 11);
        sViewsWithIds.put(R.id.lbl_info, 12);
        sViewsWithIds.put(R.id.lbl_infoError, 13);
        sViewsWithIds.put(R.id.tv_timer, 14);
        sViewsWithIds.put(R.id.btn_resend_code, 15);
        sViewsWithIds.put(R.id.tv_resend_code, 16);
        sViewsWithIds.put(R.id.iv_resend_code, 17);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
