/*
 * Concrete binding for the phone number screen. The library fills a 12-entry array from the root
 * using viewIdIndex, and the private constructor casts the entries into the parent's fields and
 * keeps the root as rootLayout. A single pendingFlags word under the instance lock tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class PhoneNumberBinding extends PhoneNumberBaseBinding {

    /**
     * Gives the eleven view ids slots 1 to 11 and leaves slot 0 for the root; txt_phone_number at
     * 9 becomes phoneInput.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, so a new instance reports pending bindings until executeBindings sets it to 0.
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
        viewIdIndex.put(R.id.lbl_phone_number, 7);
        viewIdIndex.put(R.id.lbl_phone_hint, 8);
        viewIdIndex.put(R.id.txt_phone_number, 9);
        viewIdIndex.put(R.id.lbl_phone_indication, 10);
        viewIdIndex.put(R.id.btn_continue, 11);
    }

    public PhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus the 11 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null,
                viewIdIndex));
    }

    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // Index 11 (btn_continue) becomes the continue button, index 2 (iv_back) the back icon and
        // index 5 the progress bar, matching the parent's parameter order.
        super(bindingComponent, root, 0, (Button) bindingArgs[11], (LottieAnimationView) bindingArgs[4],
                (ImageView) bindingArgs[2], (TextView) bindingArgs[8], (TextView) bindingArgs[10],
                (TextView) bindingArgs[7], (TextView) bindingArgs[3], (ProgressV2) bindingArgs[5],
                (TextView) bindingArgs[6], (EditText) bindingArgs[9], (View) bindingArgs[1]);
        rootLayout = (LinearLayout) bindingArgs[0];
        // Clears the root's plain tag, and setRootTag then attaches this binding to the root view
        // for later lookup.
        rootLayout.setTag(null);
        setRootTag(root);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        return false;
    }
}
