/*
 * Binds a layout of a toolbar, a Lottie animation view and a frame container under a LinearLayout
 * root, storing no variables and writing nothing to its views. mapBindings fills four slots, slot
 * 0 being the root, and the private constructor passes all four to ToolbarBaseBinding, which keeps
 * them as public final fields. A single dirtyFlags long tracks pending binds: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, hasPendingBindings tests it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class LottieToolbarBinding extends ToolbarBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root, so mapBindings is asked for 4
        // slots.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.bare_animation_view, 2);
        VIEW_IDS.put(R.id.f_container, 3);
    }

    public LottieToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private LottieToolbarBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dradatro.bacommonutils.ui.components.ToolbarV2) bindings[1]
            );
        // rootLayout was set by the ToolbarBaseBinding constructor from slot 0, which is why this
        // class can clear its tag without assigning it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; only the flag is reset, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
