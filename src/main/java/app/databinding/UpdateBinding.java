/*
 * Concrete binding for an update dialog: a LinearLayout with a message text, an update button and
 * no variables. mapBindings fills a three-slot array in the public constructor. The private
 * constructor passes the button and text to the base and keeps the root, then invalidateAll queues
 * a pass that executeBindings answers by clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.button.MaterialButton;

public class UpdateBinding extends BaseMessageUpdateBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Message at index 1, button at index 2, root at index 0.
        VIEW_IDS.put(R.id.tvMessageUpdate, 1);
        VIEW_IDS.put(R.id.btnUpdate, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public UpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the message and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private UpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                          Object[] bindings) {
        // The base takes the button first, so index 2 is passed before index 1.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (TextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound values exist, so a pass only resets the flags.
            this.dirtyFlags = 0;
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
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
        // Accepts every id and stores nothing, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

}
