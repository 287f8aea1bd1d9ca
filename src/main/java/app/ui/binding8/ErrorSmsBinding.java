/*
 * Wraps an inflated error-message layout whose root is a LinearLayout. A static table maps six
 * view ids to slots, mapBindings collects them, and the private constructor passes them to
 * ErrorSmsBindingBase. The rebind cycle only sets and clears a dirty flag because nothing is
 * bound.
 */
package app.ui.binding8;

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

import com.dradatro.bienestarazteca.R;

public class ErrorSmsBinding extends ErrorSmsBindingBase  {

    /**
     * Slots 1 to 6 come from this table, and slot 0 is read as the root. Adding a view means
     * taking slot 7 and raising the array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layoutInfoSMS, 3);
        sViewsWithIds.put(R.id.errorlbl, 4);
        sViewsWithIds.put(R.id.btnCerrarFelici, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ErrorSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one for slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ErrorSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (btnCerrarFelici) and slot 4 (errorlbl) are the views the base keeps as fields.
        // The order must match the base constructor's parameters, and a wrong cast throws here.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // Slot 0 is the LinearLayout root. Clearing its tag and calling setRootTag ties this
        // binding to root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are set here, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
