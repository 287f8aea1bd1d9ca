/*
 * Data binding for a success dialog whose constraint-layout root holds a header, an image, two
 * texts, a cancel control and an accept button. The static map gives six ids slots 1 to 6; one of
 * those ids, btnCancel, is taken from a different module's R class. The constructor maps the tree
 * once, clears the root's tag, registers the binding and marks it dirty. The flag methods then
 * only switch dirtyFlags between 1 and 0.
 */
package app.clarification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SuccessDialogBinding extends RootDataBinding {
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.tx_listo, 3);
        viewIdMap.put(R.id.txtMessageSuccess, 4);
        // Resolved through another module's R class, so that module's id must match the view in
        // this layout for slot 5 to be filled.
        viewIdMap.put(com.dradatro.babiometricauth.R.id.btnCancel, 5);
        viewIdMap.put(R.id.btnAcept, 6);
    }

    /**
     * Starts at -1, so every bit is set and a binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public SuccessDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        super(
                bindingComponent,
                rootView,
                0
        );

        // Seven slots are needed: six mapped ids plus the root at 0. The size must be one more
        // than the largest slot in the map.
        Object[] mappedBindings = ViewDataBinding.mapBindings(
                bindingComponent,
                rootView,
                7,
                null,
                viewIdMap
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) mappedBindings[0];
        Button btnAcept = (Button) mappedBindings[6];
        // Typed as TextView, so the view at slot 5 only has to be a TextView or a subclass of it.
        TextView btnCancel = (TextView) mappedBindings[5];
        ImageView imageView = (ImageView) mappedBindings[2];
        TextView txListo = (TextView) mappedBindings[3];
        TextView txtMessageSuccess = (TextView) mappedBindings[4];
        View vHeader = (View) mappedBindings[1];

        // Clears the root's tag before setRootTag stores this binding on it.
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
        // Schedules executeBindings once the flag has been set to 1.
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
