/*
 * Data-binding class for a ConstraintLayout-rooted message with a top bar, a check image, a title,
 * an hour text and an accept button, built on ConfirmBindingBase. The public constructor maps six
 * slots once. The private one hands five of them to the base, clears the root's mapping tag,
 * stores this binding on the root and requests a first rebind. setVariable accepts one variable
 * id, but nothing is stored and executeBindings only clears the dirty flags.
 */
package app.layout.bindings;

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

import com.dradatro.bienestarazteca.R;

public class TimedMessageBinding extends ConfirmBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.txtTituloMnsj, 3);
        sViewsWithIds.put(R.id.tv_hour, 4);
        // The five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.btnAccept, 5);
    }

    public long mDirtyFlags = -1L;

    public TimedMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private TimedMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base as 5, 2, 1, 4, 3, so btnAccept becomes confirmButton and tv_hour,
        // not txtTituloMnsj, becomes messageText.
        super(bindingComponent, root,
                0,
                (Button) bindings[5],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 (value 2); hasPendingBindings only tests for nonzero, so this still reads
            // as pending.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only id 3 is accepted; any other id returns false, which tells the caller this binding
        // has no such variable.
        if (3 == variableId) {
            // The value must be a String; it is not stored.
            String text = (String) variable;
            // A null value passes the cast, while a non-String throws ClassCastException before
            // true is returned.
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
