/*
 * Concrete data binding for the checkbox row whose views CheckableItemBinding keeps as fields. The
 * public constructor resolves four slots with mapBindings once, and the private constructor feeds
 * them to the base in its parameter order. It then clears the root tag, registers itself on the
 * root and marks everything dirty. The remaining methods only move pendingFlags between 1 and 0,
 * since nothing is written to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class DateItemBinding extends CheckableItemBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.checkBox, 1);
        viewIndexMap.put(R.id.fechaTitulo, 2);
        // Slots 1 to 3 come from these ids and slot 0 is the root, so four slots are requested
        // below.
        viewIndexMap.put(R.id.fechaDescripcion, 3);
    }

    public long pendingFlags = -1;

    public DateItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The array is built in the argument list because the delegating this(...) call must come
        // first.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private DateItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // The base expects checkbox, subtitleText, titleText, container. So slot 3
        // (fechaDescripcion) goes second and slot 2 (fechaTitulo) third, which lands each view in
        // the field of the same name.
        super(
                bindingComponent,
                root,
                0,
                (MaterialCheckBox) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]
        );
        // container is the slot-0 root layout, now held by the base, so its tag is cleared through
        // that field.
        container.setTag(null);

        // Registers this binding on the root so binding the same view again returns this instance.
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
        // Schedules executeBindings, which only resets the flags set just above.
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
        // Every variable id is reported as accepted; nothing is stored.
        return set;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
