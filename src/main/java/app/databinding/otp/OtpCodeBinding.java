package app.databinding.otp;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_u_t_k_clave_seg: the current key's six digits, the close and status icons, and the
 * "forgot" link (rootLayout). It binds no variables.
 */
public class OtpCodeBinding extends PinEntryBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.lbl_password, 2);
        sViewsWithIds.put(R.id.infoNumCodeMovil, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.cv_code, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.et_num_1, 8);
        sViewsWithIds.put(R.id.et_num_2, 9);
        sViewsWithIds.put(R.id.et_num_3, 10);
        sViewsWithIds.put(R.id.et_num_4, 11);
        sViewsWithIds.put(R.id.et_num_5, 12);
        sViewsWithIds.put(R.id.et_num_6, 13);
        sViewsWithIds.put(R.id.lbl_info, 14);
        sViewsWithIds.put(R.id.lbl_infoError, 15);
        sViewsWithIds.put(R.id.ll_forgot_key, 16);
        sViewsWithIds.put(R.id.iv_forgot_key, 17);
        sViewsWithIds.put(R.id.tv_forgot_key, 18);
    }

    public OtpCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private OtpCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
