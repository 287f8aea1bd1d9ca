/*
 * Binds the bar-code screen layout, which includes one bar-code sub-layout, and keeps that
 * include's pending work in step with the screen. mapBindings fills a 17-slot array from the view
 * tree, and the private constructor casts those slots into the ScreenLayoutBinding fields. A flag
 * word guarded by the instance lock records pending work. executeBindings clears it and runs the
 * include, and hasPendingBindings asks both the screen and the include.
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

public class BarCodeScreenBinding extends ScreenLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 17 must match the count given to mapBindings and exceed the highest slot used,
        // which is 16. The bar-code layout included under the view at slot 1 gets its binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"bawc_fragment_retrieve_w_bar_code"}, new int[]{2}, new int[]{R.layout.bawc_fragment_retrieve_w_bar_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoomBarCode, 3);
        sViewsWithIds.put(R.id.btn_zoom_barcode_close, 4);
        sViewsWithIds.put(R.id.iv_bar_zoom, 5);
        sViewsWithIds.put(R.id.textCodeBarFolio, 6);
        sViewsWithIds.put(R.id.options, 7);
        sViewsWithIds.put(R.id.btn_branch, 8);
        sViewsWithIds.put(R.id.iv_icon_branch, 9);
        sViewsWithIds.put(R.id.lbl_branch, 10);
        sViewsWithIds.put(R.id.btn_shop, 11);
        sViewsWithIds.put(R.id.iv_icon_shop, 12);
        sViewsWithIds.put(R.id.lbl_shop, 13);
        sViewsWithIds.put(R.id.tv_validity, 14);
        sViewsWithIds.put(R.id.btn_continue, 15);
        sViewsWithIds.put(R.id.btn_exit, 16);
    }

    /**
     * Bit 0 marks a change of the include, and 2 is the value invalidateAll stores; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public BarCodeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BarCodeScreenBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the include, which onFieldChange expects. Slots 7
        // and 9 to 13 are found but kept in no field.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RoundableLayout) bindings[8]
                , (Button) bindings[15]
                , (ButtonTextV2) bindings[16]
                , (ImageView) bindings[4]
                , (BarCodeFragmentBinding) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[3]);
        // Replaced at once by invalidateAll below, which stores 2.
        mDirtyFlags = -1L;

        rootLayout.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this screen.
        setContainedBinding(contentCodeBar);
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // This screen sets no views itself, so once its flags are cleared the only work left
            // is the include's.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(contentCodeBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentCodeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentCodeBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 2 marks the screen dirty; the include is invalidated too before one rebind
            // is requested.
            mDirtyFlags = 2;
        }
        contentCodeBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; no variable feeds the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((BarCodeFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(BarCodeFragmentBinding IncludedBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps any other pending bit, and returning true tells the library a
                // rebind is due.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
