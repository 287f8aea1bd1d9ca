/*
 * Concrete binding for a notice screen: a ConstraintLayout with a toolbar, a title, a message and
 * a continue button. Its only bound output is the toolbar title, a fixed string written when the
 * full-invalidate bit 0x4 is set; the constructor's invalidateAll guarantees that bit for the
 * first pass. The name and money setters store values for the base getters without touching the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

public class NoticeToolbarBinding extends BaseNoticeBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The toolbar at index 1 has no id entry here; title, message and button map to indices 2
        // to 4.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_message, 3);
        VIEW_IDS.put(R.id.btn_continue, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public NoticeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the toolbar and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private NoticeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        // Base order is button 4, toolbar 1, message 3, title 2.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (ToolbarV2) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The toolbar's tag is cleared after mapping, like the root's.
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Flags are snapshotted and reset under the lock, then tested outside it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleTemp;

        titleTemp = "Avisos";

        // Only bit 0x4 rewrites the title, so setting the name or money alone never changes it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(titleTemp);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it, so a rebind requested here always sets the title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 goes to setName and id 5 to setMoney; other ids return false, and non-String values
        // throw ClassCastException.
        if (6 == variableId) {
            setName((String) variable);
        } else if (5 == variableId) {
            setMoney((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String variable) {
        // Stores the value for getName only; no dirty bit is set and no rebind is requested.
        this.mName = variable;
    }

    @Override
    public void setMoney(@Nullable String model) {
        // Stores the value for getMoney only, with no dirty bit and no rebind.
        this.mMoney = model;
    }
}
