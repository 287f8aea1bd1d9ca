/*
 * Turns the fragment_raf_succes_change_pwd view tree into a SuccessLayoutBinding. It maps seven
 * ids to slots and passes the views in the superclass parameter order. No variables are bound, so
 * its only state is a flag for a pending rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SuccessLayoutBindingImpl extends SuccessLayoutBinding {

    /**
     * Slots 1 to 7 are filled by id; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * All bits are set, so the binding starts out pending.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.v_header, 1);
        viewIdToIndex.put(R.id.imageView, 2);
        viewIdToIndex.put(R.id.layoutInfoSMS, 3);
        viewIdToIndex.put(R.id.infoSMS, 4);
        viewIdToIndex.put(R.id.infoListo, 5);
        viewIdToIndex.put(R.id.btnCerrarFelici, 6);
        viewIdToIndex.put(R.id.textView2, 7);
    }

    public SuccessLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Eight slots: the root plus seven views mapped by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdToIndex));
    }

    private SuccessLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // For example, btnCerrarFelici maps to slot 6, so _bindings[6] is the first view argument
        // and becomes closeButton. textView2 in slot 7 is passed sixth.
        super(_bindingComponent, _root, 0,
                (Button) _bindings[6],
                (ImageView) _bindings[2],
                (TextView) _bindings[5],
                (TextView) _bindings[4],
                (LinearLayout) _bindings[3],
                (TextView) _bindings[7],
                (View) _bindings[1]);

        this.rootLayout = (LinearLayout) _bindings[0];
        // Removes the root's mapping tag, then binds this instance to the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);

        // Starts the first rebind cycle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag completes the pass.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
