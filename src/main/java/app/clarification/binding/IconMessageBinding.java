/*
 * Data binding for a constraint layout that holds an icon and a message. The static map puts
 * iv_icon in slot 1 and tv_message in slot 2. The constructor maps the tree, clears the root's
 * tag, registers the binding and marks it dirty. The flag methods then only switch dirtyFlags
 * between 1 and 0, because no variables or observed fields exist.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Implementation of the icon binding
 */
public class IconMessageBinding extends DefaultDataBinding {
    /**
     * Slot 0 is left out of the map because it belongs to the root.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_message, 2);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags =  -1;

    public IconMessageBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        super(
                bindingComponent,
                rootView,
                defaultFlag
        );

        // Three slots are needed: two mapped ids plus the root at 0. The size must be one more
        // than the largest slot in the map.
        Object[] mappedBindings = ViewDataBinding.mapBindings(
                bindingComponent,
                rootView,
                3,
                null,
                viewIdMap
        );
        ConstraintLayout constraintLayout = (ConstraintLayout) mappedBindings[0];
        ImageView ivIcon = (ImageView) mappedBindings[1];
        TextView tvMessage = (TextView) mappedBindings[2];

        // The root's tag is cleared before setRootTag stores this binding on it.
        constraintLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings after the flag is set outside the lock, so a bound pass will
        // see the 1.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

}
