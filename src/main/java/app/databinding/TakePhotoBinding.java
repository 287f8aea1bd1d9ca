/*
 * Concrete binding for a LinearLayout session message with an image, message and error texts, an
 * accept button and a cancel text. The public constructor resolves the five views plus the root
 * through mapBindings. The private constructor casts them into the base parameter order, then
 * invalidateAll queues a first pass that executeBindings answers by clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.button.MaterialButton;

public class TakePhotoBinding extends BaseSessionBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ttitleTakePhoto, 1);
        VIEW_IDS.put(R.id.tvMessageSession, 2);
        VIEW_IDS.put(R.id.tvErrorServer, 3);
        VIEW_IDS.put(R.id.btnAcept, 4);
        // The cancel view's id comes from a different R class than the other four; indices 1 to 5
        // follow the order of this map.
        VIEW_IDS.put(com.dradatro.babiometricauth.R.id.btnCancel, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TakePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private TakePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] bindings) {
        // Base order is accept 4, cancel 5, image 1, error 3, message 2.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag ties the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the pass only zeroes the flags.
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
            // Any non-zero value keeps hasPendingBindings true until the next pass.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
