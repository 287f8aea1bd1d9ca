/*
 * Concrete binding for the typed dialog. mapBindings collects the LinearLayoutCompat root and
 * seven views with ids into an eight-slot array, and the private constructor casts them and passes
 * them to the base class in its parameter order. The dirty flag is set at construction and cleared
 * by executeBindings, and setVariable and onFieldChange change nothing, so a binding pass has
 * nothing to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class TypedDialogBinding extends TypedDialogBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Ids fill slots 1 to 7, and slot 0 holds the root, so mapBindings is asked for 8 slots;
        // adding an id here means raising that count too.
        viewIdIndexes.put(R.id.ivTypeOfDialog, 1);
        viewIdIndexes.put(R.id.tvTitle, 2);
        viewIdIndexes.put(R.id.bodyMessageView, 3);
        viewIdIndexes.put(R.id.tvFooterMessage, 4);
        viewIdIndexes.put(R.id.btnTop, 5);
        viewIdIndexes.put(R.id.btnBottom, 6);
        viewIdIndexes.put(R.id.tvButtonBottom, 7);
    }

    public long dirtyFlags = -1L;

    public TypedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

    private TypedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the slot order: body (3), bottom layout (6), top
        // button (5), icon (1), bottom text (7), footer (4), title (2).
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[6], (Button) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
