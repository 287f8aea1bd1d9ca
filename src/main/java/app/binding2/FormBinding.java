/*
 * Binds a form layout rooted in a LinearLayoutCompat with a toolbar, a number input and a continue
 * button. The mapped slots go to ToolbarFormBindingBase, and mDirtyFlags only records whether a
 * binding pass is pending, because no variable feeds the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormBinding extends ToolbarFormBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.til_number, 2);
        sViewsWithIds.put(R.id.et_number, 3);
        // Four ids take slots 1 to 4, so with the root at slot 0 mapBindings is asked for 5
        // entries; adding a view id means raising that count as well.
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    public long mDirtyFlags = -1;

    public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the reverse of their mapping order: button (4), edit text (3), input
        // layout (2), toolbar (1).
        super(bindingComponent, root, 0, (Button) bindings[4], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (ToolbarV2) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set and nothing is stored, so setting a variable never
        // changes the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
