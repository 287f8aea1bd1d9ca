/*
 * Concrete data binding for a dialog under a linear-layout root with a header view, an image, two
 * text views and a close button. The public constructor resolves six slots once through
 * mapBindings. The private constructor passes the button and both text views to
 * ActionTextsBinding, then clears the root tag, registers itself on the root and marks everything
 * dirty. After that, pendingFlags only moves between 1 and 0, and no view is ever written to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class SuccessDialogBinding extends ActionTextsBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.v_header, 1);
        viewIndexMap.put(R.id.imageView, 2);
        viewIndexMap.put(R.id.tx_listo, 3);
        viewIndexMap.put(R.id.textView2, 4);
        // Five ids map to slots 1 to 5 and slot 0 is the root, so six slots are requested below.
        viewIndexMap.put(R.id.btnCerrarFelici, 5);
    }

    public long pendingFlags = -1;

    public SuccessDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Building the array in the argument list keeps mapBindings to one call while satisfying
        // the rule that this(...) comes first.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private SuccessDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // Slot 5 (btnCerrarFelici) becomes actionButton, slot 4 (textView2) becomes textView2 and
        // slot 3 (tx_listo) becomes txListo, following the base's titleText-then-subtitleText
        // order.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        ImageView imageView = (ImageView) bindings[2];
        View vHeader = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root so the library returns it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the lock used by invalidateAll and executeBindings.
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
        // Returns false for every id, so no variable can be set through this binding.
        boolean set = false;
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
