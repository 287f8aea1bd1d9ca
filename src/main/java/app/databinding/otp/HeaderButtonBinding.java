/*
 * Binds a layout with a ConstraintLayout root. mapBindings fills six slots, with slot 0 the root
 * and slots 1 to 5 the views listed in the static block, and the private constructor casts them in
 * the order ButtonTextBindingBase expects. The dirty flag only records a requested rebind:
 * executeBindings clears it without updating any view, and onFieldChange reports no change for any
 * field.
 */
package app.databinding.otp;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradatro.bienestarazteca.R;

public class HeaderButtonBinding extends ButtonTextBindingBase {
    @NonNull public final ConstraintLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        // Taken from androidx.work.R rather than the app's R, and slot 3 is matched by this id's
        // integer value, which the view's id must equal.
        sViewsWithIds.put(androidx.work.R.id.title, 3);
        sViewsWithIds.put(R.id.txtDescriptionOne, 4);
        sViewsWithIds.put(R.id.btnContinuar, 5);
    }

    public HeaderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: slot 0 for the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HeaderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Positional: slot 5 (btnContinuar) becomes actionButton, and slot 4 (txtDescriptionOne),
        // not slot 3, becomes txtDescriptionOne.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no observed field changed, so no rebind follows a
        // field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
