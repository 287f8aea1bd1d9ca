/*
 * Concrete binding for the six-view success layout, made of a LinearLayout root and five children
 * mapped by id and handed to BaseSuccessBinding in its parameter order. No variables are bound,
 * and the dirty flag only records that the rebind requested at construction has not yet run.
 */
package app.ui.binding4;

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

public class SuccessBinding extends BaseSuccessBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout layoutRoot;

    public long dirtyFlags;

    public SuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 5 btnCerrarFelici is buttonClose, slot 3 tx_listo is textDone, slot 4
        // textView2 is textInfo, slot 2 imageView is imageIcon, and slot 1 v_header goes in as a
        // plain View.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.dirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tx_listo, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.btnCerrarFelici, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
