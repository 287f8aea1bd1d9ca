/*
 * Concrete binding for fragment_ur_important_docs: the constructor gathers thirteen slots through
 * viewIdMap, passes them to TermsBaseBinding, tags the root and invalidates. With no variables or
 * observed fields, setVariable accepts any id and executeBindings only resets dirtyFlags.
 */
package app.ui.binding3;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class TermsBinding extends TermsBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.lbl_title, 3);
        viewIdMap.put(R.id.imageView6, 4);
        viewIdMap.put(R.id.progress_toolbar, 5);
        viewIdMap.put(R.id.textView12, 6);
        viewIdMap.put(R.id.lbl_curp, 7);
        viewIdMap.put(R.id.chkbx_account_request, 8);
        viewIdMap.put(R.id.lbl_account_request, 9);
        viewIdMap.put(R.id.iv_contract_arrow, 10);
        viewIdMap.put(R.id.iv_contract_arrow_prueba, 11);
        viewIdMap.put(R.id.btn_continue, 12);
    }

    public TermsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Thirteen slots: twelve mapped ids plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private TermsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root at objArr[0] is the LinearLayout stored as contentLayout; objArr[2] (iv_close)
        // and objArr[10] (iv_contract_arrow) become closeIcon and arrowIcon, while objArr[11] is
        // passed but not stored.
        super(dataBindingComponent, view, 0, (Button) objArr[12], (MaterialCheckBox) objArr[8], (LottieAnimationView) objArr[4], (ImageView) objArr[2], (ImageView) objArr[10], (ImageView) objArr[11], (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[3], (LinearLayout) objArr[0], (ProgressV2) objArr[5], (TextView) objArr[6], (View) objArr[1]);
        // The root is reached through contentLayout because this class declares no separate root
        // field.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
