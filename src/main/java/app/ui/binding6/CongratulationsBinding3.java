/*
 * Concrete binding for a seven-slot layout: the view id map and the library's mapBindings fill an
 * array with the root at index 0, and the other six views go to the parent constructor. Pending
 * work is tracked in one flag word under the instance lock, and setVariable accepts a single
 * variable id.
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

import com.dradatro.bienestarazteca.R;

public class CongratulationsBinding3 extends EmptyBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, so a new instance reports pending bindings until executeBindings sets it to 0;
     * invalidateAll sets it to 2.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex.put(R.id.ll_top, 1);
        viewIdIndex.put(R.id.fab_check, 2);
        viewIdIndex.put(R.id.btn_continue, 3);
        viewIdIndex.put(R.id.lblCongratulationsMsg, 4);
        viewIdIndex.put(R.id.textView6, 5);
        viewIdIndex.put(R.id.textView7, 6);
    }

    public CongratulationsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus indices 1 to 6 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                (ViewDataBinding.IncludedLayouts) null,
                viewIdIndex));
    }

    private CongratulationsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // The arguments follow the parent constructor's order; for example index 3, the
        // btn_continue view, is passed first as the button.
        super(bindingComponent, root, 0, (Button) bindingArgs[3],
                (ImageView) bindingArgs[2], (TextView) bindingArgs[4], (LinearLayout) bindingArgs[1],
                (TextView) bindingArgs[5], (TextView) bindingArgs[6]);
        rootLayout = (ConstraintLayout) bindingArgs[0];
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
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        // The flag is written under the lock and the rebind is requested after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // only variable id 21 (a String) is accepted
        if (21 == variableId) {
            // A non-String value under id 21 makes this cast throw ClassCastException, while a
            // null value passes it.
            String numberStr = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
