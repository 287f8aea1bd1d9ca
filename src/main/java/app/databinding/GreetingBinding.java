/*
 * Concrete greeting binding that shows a salutation and a name together in one TextView. Setting
 * either value, directly or through setVariable, stores it, sets its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock, and it rebuilds the text whenever any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.babiometricauth.R;
import com.google.android.material.card.MaterialCardView;

import app.util.AppHelpers;

public class GreetingBinding extends BaseGreetingBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the card is mapped by id, to index 2; the greeting TextView at index 1 has no entry
        // here.
        VIEW_IDS.put(R.id.topImage, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the salutation changed, 0x2 means the name changed, and 0x4 marks a full
     * invalidate.
     */
    public long dirtyFlags = -1;

    public GreetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the greeting text and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private GreetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[2],
                (TextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the greeting view's tag after mapping, as is done for the root.
        this.greetingText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String saludo;
        String name;
        String tvGreetingTemp = null;

        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        saludo = this.mSaludo;
        name = this.mName;

        // Greeting text: "<salutation>, <name>!"
        if ((dirtyFlags & 0x7L) != 0) {
            tvGreetingTemp = AppHelpers.concatStrings(AppHelpers.concatStrings(AppHelpers.concatStrings(saludo, ", "), name), "!");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.greetingText.setText(tvGreetingTemp);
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
            // 0x4 lies outside both setter bits, yet it still passes the 0x7 mask, so a full
            // invalidate by itself refreshes the text.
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
        // Id 9 routes to setSaludo and id 6 to setName. A non-String value throws
        // ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setSaludo((String) variable);
        } else if (6 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSaludo(@Nullable String variable) {
        this.mSaludo = variable;
        synchronized (this) {
            // The OR keeps any pending name or invalidate bit alongside this one.
            dirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified before the rebind that refreshes the text is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String variable) {
        this.mName = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
