/*
 * Wraps an inflated info-message layout with a LinearLayout root. Six view ids are mapped to
 * slots, mapBindings fills an array of views, and the private constructor hands them to
 * InfoSmsBindingBase. No variables are bound, so the rebind cycle only toggles the dirty flag.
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

public class InfoSmsBinding extends InfoSmsBindingBase  {

    /**
     * Uses slots 1 to 6, with slot 0 read as the root by the constructor. A new view needs slot 7
     * and a larger array size.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layoutInfoSMS, 3);
        sViewsWithIds.put(R.id.infoSMS, 4);
        sViewsWithIds.put(R.id.btnCerrarFelici, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public InfoSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is slot 0 plus slots 1 to 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InfoSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (infoSMS) goes to the base's infoSmsLabel parameter, and slot 6 (textView2) goes
        // to textView2. The order must match the base constructor, and a cast that disagrees with
        // the layout throws here.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        // Slot 0 is the LinearLayout root. Its tag is cleared, and setRootTag stores this binding
        // on root for later lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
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
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so executing only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
