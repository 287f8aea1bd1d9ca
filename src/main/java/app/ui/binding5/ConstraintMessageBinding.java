/*
 * Binds a message layout. Five id'd views are collected by mapBindings and passed to
 * MessageBaseBinding, and the ConstraintLayout root is kept here. The dirtyFlags word, guarded by
 * the instance lock, is set by invalidateAll together with a rebind request, cleared by
 * executeBindings and tested by hasPendingBindings. setVariable accepts exactly one variable id.
 */
package app.ui.binding5;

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

public class ConstraintMessageBinding extends MessageBaseBinding {

    /**
     * Slots 1 to 5 plus slot 0 for the root give the count of 6 used by mapBindings.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.fab_check, 2);
        viewIdMap.put(R.id.txtTituloMnsj, 3);
        viewIdMap.put(R.id.txtSubTituloMnsj, 4);
        viewIdMap.put(R.id.btnAccept, 5);
    }

    public long dirtyFlags = -1;
    @NonNull public final ConstraintLayout rootLayout;

    public ConstraintMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private ConstraintMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MessageBaseBinding keeps btnAccept from slot 5 as button and txtSubTituloMnsj from slot
        // 4 as its message text. The fab, ll_top and title views reach only its constructor.
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[5],
            (ImageView) bindings[2],
            (LinearLayout) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[3]
        );
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Using 2 instead of 1 makes no difference to hasPendingBindings, which only tests
                // for nonzero.
                dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for id 21: setVariable(21, "OK") gives true and setVariable(5, x)
        // gives false. For id 21, a non-null value that is not a String throws ClassCastException.
        if (21 == variableId) {
            String text = (String) variable;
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
