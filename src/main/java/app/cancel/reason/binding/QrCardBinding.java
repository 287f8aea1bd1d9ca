/*
 * Data-binding class for the QR card layout. The public constructor maps the view tree into nine
 * slots, and the private constructor passes eight child views to QrCardBaseBinding and keeps only
 * the root LinearLayout. Because it defines no variables, invalidateAll just sets the dirty flag
 * and requests a rebind, and executeBindings just clears that flag. hasPendingBindings therefore
 * stays true from construction until the first execution.
 */
package app.cancel.reason.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class QrCardBinding extends QrCardBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    
    static {
        VIEW_IDS = new SparseIntArray();
        // Each id maps to a slot from 1 to 8 in the bindings array; slot 0 is left for the root,
        // which the private constructor reads.
        VIEW_IDS.put(R.id.ll_header, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_show_qr, 3);
        VIEW_IDS.put(R.id.const_qr, 4);
        VIEW_IDS.put(R.id.img_qr, 5);
        VIEW_IDS.put(R.id.cardView, 6);
        VIEW_IDS.put(R.id.img_information, 7);
        VIEW_IDS.put(R.id.textView12, 8);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L;
    
    public QrCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        // Nine slots hold the root plus the eight mapped ids; for example, img_qr lands in
        // bindings[5] and is passed on as the imgQr argument.
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 9, null, VIEW_IDS));
    }
    
    // Receives the views mapped once by the public constructor
    private QrCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, Object[] bindings) {
        // The argument order follows the super constructor's parameters, not the slot numbers:
        // cardView from slot 6 comes first and tv_title from slot 2 comes last.
        super(
            bindingComponent,
            aView,
            0,
            (CardView) bindings[6],
            (ConstraintLayout) bindings[4],
            (ImageView) bindings[7],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[8],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // The layout's own tag is cleared, then setRootTag stores this binding on aView.
        rootLayout.setTag(null);
        
        setRootTag(aView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets dirtyFlags to 0.
            return (dirtyFlags != 0);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object aValue) {
        return true;
    }
    
    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aObject, int aFieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting to 0 only ends the pending state.
            dirtyFlags = 0L;
        }
    }
}
