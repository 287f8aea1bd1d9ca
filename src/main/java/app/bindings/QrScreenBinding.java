/*
 * Binds the QR-code screen layout, which includes one QR sub-layout, and forwards its binding work
 * to that include. mapBindings fills a 16-slot array that the private constructor casts into the
 * QrScreenBaseBinding fields. A lock-guarded flag word records pending work. invalidateAll sets it
 * and invalidates the include, executeBindings clears it and runs the include, and
 * hasPendingBindings reports the pending state of either.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradatro.bacommonutils.ui.components.ButtonTextV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class QrScreenBinding extends QrScreenBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 16 matches the mapBindings count and exceeds the highest slot, which is 15. The QR
        // layout included under the view at slot 1 has its binding placed in slot 2.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[]{"bawc_fragment_retrieve_w_qr_code"}
                , new int[]{2}
                , new int[]{R.layout.bawc_fragment_retrieve_w_qr_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoomQRcode, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.iv_qr_zoom, 5);
        sViewsWithIds.put(R.id.options, 6);
        sViewsWithIds.put(R.id.btn_branch, 7);
        sViewsWithIds.put(R.id.iv_icon_branch, 8);
        sViewsWithIds.put(R.id.lbl_branch, 9);
        sViewsWithIds.put(R.id.btn_shop, 10);
        sViewsWithIds.put(R.id.iv_icon_shop, 11);
        sViewsWithIds.put(R.id.lbl_shop, 12);
        sViewsWithIds.put(R.id.tv_validity, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
        sViewsWithIds.put(R.id.btn_exit, 15);
    }

    /**
     * Bit 0 marks a change of the QR include, and 2 is the value invalidateAll stores; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public QrScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private QrScreenBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the QR include. Slots 6 to 9, 11 and 12 are found
        // but kept in no field.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (Button) bindings[14]
                , (ButtonTextV2) bindings[15]
                , (RoundableLayout) bindings[10]
                , (QrCodeFragmentBinding) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[3]);
        // Replaced at once by invalidateAll below, which stores 2.
        mDirtyFlags = -1L;

        containerLayout.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this screen.
        setContainedBinding(qrCodeInclude);
        footerLayout.setTag(null);
        setRootTag(root);
        // Runs last, once the fields and the include's parent are set, so the first scheduled
        // rebind sees both.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The screen sets no views itself, so after its flags are cleared only the include has
            // work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(qrCodeInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for the screen.
        if (qrCodeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both follow one lifecycle.
        qrCodeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        qrCodeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((QrCodeFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(QrCodeFragmentBinding IncludedBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps any other pending bit, and returning true tells the library to
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
