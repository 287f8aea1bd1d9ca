/*
 * Data-binding class for a layout that declares no variables. The public constructor maps the view
 * tree once, and the private constructor keeps the root LinearLayout, tags the root with the
 * binding and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings only clears the dirty flag, so hasPendingBindings is true from construction
 * until the first execution.
 */
package app.cancel.reason.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class LienzoBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    
    static {
        VIEW_IDS = new SparseIntArray();
        // The lienzo id maps to slot 1 of the bindings array; the private constructor reads the
        // root from slot 0.
        VIEW_IDS.put(R.id.lienzo, 1);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L;
    
    public LienzoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        // Two slots are requested: index 0 for the root and index 1 for the lienzo view.
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 2, null, VIEW_IDS));
    }
    
    // Receives the views mapped once by the public constructor
    private LienzoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, Object[] bindings) {
        // bindings[1] is the lienzo view mapped in VIEW_IDS, and the cast requires it to be a
        // FrameLayout.
        super(bindingComponent, aView, 0, /* frameLayout = */ (FrameLayout) bindings[1]);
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
            // No view is updated here; resetting to 0 is what makes hasPendingBindings report
            // false.
            dirtyFlags = 0L;
        }
    }
}
