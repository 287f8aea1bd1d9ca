/*
 * Concrete binding for the verification layout. The public constructor lets the library walk the
 * root view and fill an array of 24 views by the indices in viewIdIndex, and the private
 * constructor casts those entries into the parent's fields. One pendingFlags word, read and
 * written under the instance lock, records whether a rebind is pending. invalidateAll raises it
 * and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class CodeVerificationBinding extends CodeVerificationBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts nonzero, so hasPendingBindings reports true before the first executeBindings. A new
     * instance holds -1, the constructor's invalidateAll sets it to 1, and executeBindings sets it
     * to 0.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(R.id.v_header, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.lbl_title, 3);
        viewIdIndex.put(R.id.imageView6, 4);
        viewIdIndex.put(R.id.progress_toolbar, 5);
        viewIdIndex.put(R.id.textView12, 6);
        viewIdIndex.put(R.id.constraintLayout3, 7);
        viewIdIndex.put(R.id.iv_info, 8);
        viewIdIndex.put(R.id.ll_code, 9);
        viewIdIndex.put(R.id.et_num_1, 10);
        viewIdIndex.put(R.id.et_num_2, 11);
        viewIdIndex.put(R.id.et_num_3, 12);
        viewIdIndex.put(R.id.et_num_4, 13);
        viewIdIndex.put(R.id.lbl_info, 14);
        viewIdIndex.put(R.id.lbl_infoError, 15);
        viewIdIndex.put(R.id.linearLayout5, 16);
        viewIdIndex.put(R.id.lbl_time_out, 17);
        viewIdIndex.put(R.id.lbl_resend_code, 18);
        viewIdIndex.put(R.id.img_resend, 19);
        viewIdIndex.put(R.id.btn_continue, 20);
        viewIdIndex.put(R.id.linearLayout4, 21);
        viewIdIndex.put(R.id.lbl_exit, 22);
        viewIdIndex.put(R.id.imageView8, 23);
    }

    public CodeVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is one slot for the root plus the 23 indices in viewIdIndex, and every index
        // added to the map must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, (ViewDataBinding.IncludedLayouts) null,
                viewIdIndex));
    }

    private CodeVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // Each argument position follows the parent constructor's parameter list, and each index
        // follows viewIdIndex; for example index 20 is the btn_continue view and becomes the
        // continue button.
        super(bindingComponent, root, 0, (Button) bindingArgs[20], (ConstraintLayout) bindingArgs[7],
                (EditText) bindingArgs[10], (EditText) bindingArgs[11], (EditText) bindingArgs[12],
                (EditText) bindingArgs[13], (LottieAnimationView) bindingArgs[4], (ImageView) bindingArgs[23],
                (ImageView) bindingArgs[19], (ImageView) bindingArgs[2], (ImageView) bindingArgs[8],
                (TextView) bindingArgs[22], (TextView) bindingArgs[14], (TextView) bindingArgs[15],
                (TextView) bindingArgs[18], (TextView) bindingArgs[17], (TextView) bindingArgs[3],
                (LinearLayout) bindingArgs[21], (LinearLayout) bindingArgs[16], (LinearLayout) bindingArgs[9],
                (ProgressV2) bindingArgs[5], (TextView) bindingArgs[6], (View) bindingArgs[1]);
        rootLayout = (LinearLayout) bindingArgs[0];
        // Clears the root view's plain tag, then setRootTag stores this binding on the root so the
        // library can return it for that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set: it marks the binding pending and asks the library to
        // schedule a first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // requestRebind is called outside the synchronized block, so the lock is not held while
        // the library schedules work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
