/*
 * Concrete binding for the fragment_ur_new_account_done layout, built on ContinueBaseBinding. Its
 * constructor maps six slots through viewIdMap, hands them to the base and invalidates;
 * executeBindings only clears dirtyFlags.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SuccessBinding extends ContinueBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.fab_check, 2);
        viewIdMap.put(R.id.btn_continue, 3);
        viewIdMap.put(R.id.lblCongratulationsMsg, 4);
        viewIdMap.put(R.id.tv_subtitle, 5);
    }

    public SuccessBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: five mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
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
            // Uses dirty bit 2 rather than 1; any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids other than 21 return false, telling the caller this binding has no such variable.
        if (21 != i) {
            return false;
        }
        // The variable is accepted but not bound to any view
        String title = (String) obj;
        // A non-String value for id 21 throws ClassCastException at the cast above; null passes
        // the cast and still yields true.
        return true;
    }

    private SuccessBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[3] is btn_continue and objArr[4] is lblCongratulationsMsg, which the base keeps
        // as titleView; objArr[5], tv_subtitle, is passed but not stored.
        super(dataBindingComponent, view, 0, (Button) objArr[3], (ImageView) objArr[2], (TextView) objArr[4], (LinearLayout) objArr[1], (TextView) objArr[5]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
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
