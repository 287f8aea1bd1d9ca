/*
 * Concrete binding for a ConstraintLayout dialog with a top row, a check image, a title, a
 * subtitle and an accept button. The public constructor resolves those five views plus the root
 * through mapBindings. The private constructor hands them to the base in its parameter order, then
 * invalidateAll sets bit 0x2 so a first pass runs; executeBindings only clears the flags.
 */
package app.databinding;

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

public class DetectedDialogBinding extends BaseDetectedDialogBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Fills indices 1 to 5 of the bindings array in this order; index 0 is the root
        // ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_top, 1);
        VIEW_IDS.put(R.id.fab_check, 2);
        VIEW_IDS.put(R.id.txtTituloMnsj, 3);
        VIEW_IDS.put(R.id.txtSubTituloMnsj, 4);
        VIEW_IDS.put(R.id.btnAccept, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public DetectedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views looked up once by mapBindings.
    private DetectedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        // Reorders the array to match the base parameters: button at 5, image at 2, row at 1,
        // subtitle at 4 and title at 3. The base keeps only the button and the subtitle view.
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (ImageView) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // The bit is 0x2 here, but hasPendingBindings only tests for non-zero, so any set bit
            // counts as pending.
            dirtyFlags = 0x2L;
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
        // Id 21 returns true after a cast to String, which throws ClassCastException for any other
        // type; every other id returns false.
        if (21 == variableId) {
            String text = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
