/*
 * Concrete binding for the onboarding layout. mapBindings fills a 15-entry array from the root
 * using viewIdIndex, and the private constructor casts the entries into the parent's parameters
 * and keeps the root as rootLayout. A pendingFlags word guarded by the instance lock tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * setVariable and onFieldChange bind nothing.
 */
package app.ui.binding6;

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
import androidx.viewpager.widget.ViewPager;

import com.dradatro.bienestarazteca.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TutorialBinding extends TutorialBaseBinding {

    /**
     * Fourteen ids take slots 1 to 14 and the root takes slot 0; for example sViewPager at 2
     * becomes viewPager and layoutDots at 3 becomes dotsLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true on a new instance; the constructor's
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(R.id.layout_tutorial, 1);
        viewIdIndex.put(R.id.sViewPager, 2);
        viewIdIndex.put(R.id.layoutDots, 3);
        viewIdIndex.put(R.id.layoutButton, 4);
        viewIdIndex.put(R.id.btn_done, 5);
        viewIdIndex.put(R.id.check_photo, 6);
        viewIdIndex.put(R.id.ll_top, 7);
        viewIdIndex.put(R.id.img_your_photo, 8);
        viewIdIndex.put(R.id.btn_continue_flow, 9);
        viewIdIndex.put(R.id.lblCongratulationsMsg, 10);
        viewIdIndex.put(R.id.textView6, 11);
        viewIdIndex.put(R.id.linearLayout3, 12);
        viewIdIndex.put(R.id.btn_back_to_take, 13);
        viewIdIndex.put(R.id.imageView5, 14);
    }

    public TutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null,
                viewIdIndex));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // Index 13 (btn_back_to_take) is passed as titleLabel, index 9 (btn_continue_flow) as
        // skipButton and index 5 (btn_done) as doneButton. Each cast throws at runtime if the
        // layout holds a view of an incompatible type at that id.
        super(bindingComponent, root, 0, (TextView) bindingArgs[13], (Button) bindingArgs[9],
                (Button) bindingArgs[5], (ConstraintLayout) bindingArgs[6], (ImageView) bindingArgs[14],
                (RoundedImageView) bindingArgs[8], (LinearLayout) bindingArgs[4],
                (LinearLayout) bindingArgs[3], (ConstraintLayout) bindingArgs[1], (TextView) bindingArgs[10],
                (LinearLayout) bindingArgs[12], (LinearLayout) bindingArgs[7], (ViewPager) bindingArgs[2],
                (TextView) bindingArgs[11]);
        rootLayout = (LinearLayout) bindingArgs[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root view so
        // the library can return it for that view.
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
        // The rebind is requested after the lock is released, so the lock is not held while the
        // library schedules work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without reading the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        return false;
    }
}
