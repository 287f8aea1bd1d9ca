/*
 * Binds a prompt layout of one TextView and one Button under a LinearLayout root to
 * TextButtonBaseBinding, storing no variables and writing nothing to its views. mapBindings fills
 * three slots, the constructor hands slots 2 and 1 to the superclass as messageView and
 * actionButton and keeps slot 0 as rootLayout, and one dirtyFlags long shared by invalidateAll,
 * executeBindings and hasPendingBindings marks a pending rebind.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class SettingsPromptBinding extends TextButtonBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.goToSettings, 1);
        // This id is taken from a different R class than the one above; the view with id btnCancel
        // lands in slot 2.
        VIEW_IDS.put(com.dradatro.babiometricauth.R.id.btnCancel, 2);
    }

    public SettingsPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private SettingsPromptBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Slot 2 (btnCancel) becomes messageView, cast to TextView, and slot 1 (goToSettings)
        // becomes actionButton, matching TextButtonBaseBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of dirtyFlags with 1 and schedules the first bind.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
