/*
 * Binds the phone-number layout with a LinearLayout root. mapBindings fills eleven slots, with
 * slot 0 the root and slots 1 to 10 the ids in the static block, and the private constructor casts
 * each slot and passes it by position to PhoneInputBindingBase. The one dirty flag only tracks
 * whether a rebind is pending: executeBindings clears it and binds nothing, and setVariable stores
 * no variable.
 */
package app.databinding.otp;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class PhoneNumberBinding extends PhoneInputBindingBase {
    @NonNull public final LinearLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_title, 3);
        sViewsWithIds.put(R.id.imageView6, 4);
        sViewsWithIds.put(R.id.progress_toolbar, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.lbl_phone_number, 7);
        sViewsWithIds.put(R.id.lbl_phone_hint, 8);
        sViewsWithIds.put(R.id.txt_phone_number, 9);
        sViewsWithIds.put(R.id.btn_continueOTP, 10);
    }

    public PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order, not slot order, decides the fields: slot 10 (btn_continueOTP) becomes
        // actionButton, slot 2 becomes iconView, slot 5 becomes progressIndicator, slot 6
        // (textView12) becomes titleLabel and slot 9 (txt_phone_number) becomes phoneField. Slot 4
        // must inflate as a LottieAnimationView and slot 5 as a ProgressV2, or the cast throws.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (ProgressV2) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Replaced by 1 as soon as invalidateAll runs below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Clearing the flag is the whole bind, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
