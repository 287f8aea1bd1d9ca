/*
 * Binds a screen whose view tree includes both the QR-code and bar-code sub-layouts under one
 * container, and forwards all binding work to them. mapBindings fills a 19-slot array that the
 * private constructor casts into the CodesScreenBaseBinding fields. A lock-guarded flag word gives
 * each include its own bit, plus one bit for invalidateAll. executeBindings clears it and runs the
 * QR include before the bar-code one, and hasPendingBindings reports true if the screen or either
 * include has work.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradatro.bienestarazteca.R;

public class BothCodesScreenBinding extends CodesScreenBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 19 matches the count given to mapBindings and exceeds the highest slot, which is
        // 18. Both includes sit under the view at slot 1, in the same order in all three arrays:
        // the QR layout is bound into slot 2 and the bar-code layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"bawc_fragment_retrieve_w_qr_code", "bawc_fragment_retrieve_w_bar_code"}, new int[]{2, 3},
                new int[]{R.layout.bawc_fragment_retrieve_w_qr_code, R.layout.bawc_fragment_retrieve_w_bar_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoomQRcode, 4);
        sViewsWithIds.put(R.id.iv_qr_zoom, 5);
        sViewsWithIds.put(R.id.zoomBarCode, 6);
        sViewsWithIds.put(R.id.iv_bar_zoom, 7);
        sViewsWithIds.put(R.id.textCodeBarFolio, 8);
        sViewsWithIds.put(R.id.options, 9);
        sViewsWithIds.put(R.id.btn_branch, 10);
        sViewsWithIds.put(R.id.iv_icon_branch, 11);
        sViewsWithIds.put(R.id.lbl_branch, 12);
        sViewsWithIds.put(R.id.btn_shop, 13);
        sViewsWithIds.put(R.id.iv_icon_shop, 14);
        sViewsWithIds.put(R.id.lbl_shop, 15);
        sViewsWithIds.put(R.id.tv_validity, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
        sViewsWithIds.put(R.id.btn_exit, 18);
    }

    /**
     * Bit 0 is the QR include, bit 1 is the bar-code include, and 4 is the invalidateAll value;
     * when both includes change the flags become 0x1 | 0x2 = 3.
     */
    public long mDirtyFlags;

    public BothCodesScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BothCodesScreenBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives ids 0 and 1 to the two includes. Only slots 0 to 3 are kept in
        // fields; the rest are located and dropped.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (BarCodeFragmentBinding) bindings[3]
                , (QrCodeFragmentBinding) bindings[2]
                , (LinearLayout) bindings[1]);
        mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to find the two views at slots 0 and 1.
        containerLayout.setTag(null);
        // Both includes get this binding as their parent, so their rebind requests go through this
        // screen.
        setContainedBinding(barCodeInclude);
        setContainedBinding(qrCodeInclude);
        optionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then each include runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(qrCodeInclude);
        ViewDataBinding.executeBindingsOn(barCodeInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the order own flags, QR include, bar-code include; the first true wins.
        if (qrCodeInclude.hasPendingBindings()) {
            return true;
        }
        if (barCodeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qrCodeInclude.setLifecycleOwner(lifecycleOwner);
        barCodeInclude.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 4 marks the screen dirty; both includes are invalidated before one rebind is
            // requested.
            mDirtyFlags = 4;
        }
        qrCodeInclude.invalidateAll();
        barCodeInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the include: 0 is the QR include, 1 the bar-code include, and
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeQrCodeInclude((QrCodeFragmentBinding) object, fieldId);
            case 1:
                return onChangeBarCodeInclude((BarCodeFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQrCodeInclude(QrCodeFragmentBinding QrCodeInclude, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBarCodeInclude(BarCodeFragmentBinding BarCodeInclude, int fieldId) {
        // Works like the QR handler but sets bit 1, so the two changes stay distinct.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


}
