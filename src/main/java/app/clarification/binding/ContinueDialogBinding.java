/*
 * Data binding for a dialog whose constraint-layout root holds a header, an image, two text views
 * and a continue button. The static map gives each view id a slot, and the constructor maps the
 * tree once, clears the root's tag, registers the binding on the root and marks it dirty. After
 * that, dirtyFlags moves between 1 after invalidateAll and 0 after executeBindings. No variables
 * or observed fields feed the binding, so a rebind only clears the flag.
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

public class ContinueDialogBinding extends BaseDataBinding {
    /**
     * Slots 1 to 5 are used here, because slot 0 is taken by the root, which no entry in this map
     * names.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.tx_listo, 3);
        viewIdMap.put(R.id.tx_envio_nombre, 4);
        viewIdMap.put(R.id.btnContinue, 5);
    }

    /**
     * Starts at -1, so every bit is set and a binding counts as pending until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1;

    public ContinueDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView
    ) {
        super(
                bindingComponent,
                rootView,
                0
        );

        // The array has six slots, the five mapped ids plus the root at 0, and its size must
        // exceed the largest slot in the map.
        Object[] mappedBindings = ViewDataBinding.mapBindings(
                bindingComponent,
                rootView,
                6,
                null,
                viewIdMap
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) mappedBindings[0];
        Button button = (Button) mappedBindings[5];
        ImageView imageView = (ImageView) mappedBindings[2];
        TextView txEnvioNombre = (TextView) mappedBindings[4];
        TextView txListo = (TextView) mappedBindings[3];
        View vHeader = (View) mappedBindings[1];

        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on it.
        constraintLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole binding step is clearing the flag, and it holds the lock so it stays in
            // step with invalidateAll.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists here, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted but stores nothing.
        return true;
    }

}
