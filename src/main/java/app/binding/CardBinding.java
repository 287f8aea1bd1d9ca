/*
 * Concrete data binding for a layout that is only a card-view root. mapBindings is asked for one
 * slot with no id map, and it fills slot 0 with the card. The rest is dirty-flag bookkeeping with
 * nothing to write into views: invalidateAll sets pendingFlags to 1 and schedules a rebind, and
 * executeBindings sets it back to 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class CardBinding extends CardBaseBinding {
    public long pendingFlags = -1;

    public CardBinding(@Nullable DataBindingComponent bindingComponent,
                       @NonNull View root) {
        super(
                bindingComponent,
                root,
                0
        );
        // A size of 1 and a null id map mean only the root slot is filled.
        Object[] bindings = mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null
        );
        ((CardView) bindings[0]).setTag(null);

        // Registers this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        // Reports every variable id as accepted without keeping the value.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
