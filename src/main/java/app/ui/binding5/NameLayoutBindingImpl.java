/*
 * Builds a NameLayoutBinding by collecting the fragment_show_datos_personales views into an array
 * indexed by slot. Each slot is then passed to the superclass as the matching constructor
 * argument. A single pendingFlags value records whether a rebind is due. No variables are bound,
 * so executeBindings only resets it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class NameLayoutBindingImpl extends NameLayoutBinding {

    /**
     * Slots 1 to 16 hold the views matched by id; slot 0 holds the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * All bits are set at start, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.v_header, 1);
        viewIdToIndex.put(R.id.ivCloseCurp, 2);
        viewIdToIndex.put(R.id.lbl_title, 3);
        viewIdToIndex.put(R.id.progress_toolbar, 4);
        viewIdToIndex.put(R.id.ll_current_step, 5);
        viewIdToIndex.put(R.id.card_regresar_curp, 6);
        viewIdToIndex.put(R.id.btn_back, 7);
        viewIdToIndex.put(R.id.tv_step_one_title, 8);
        viewIdToIndex.put(R.id.tv_curp_display, 9);
        viewIdToIndex.put(R.id.tv_ApellidoP, 10);
        viewIdToIndex.put(R.id.ApellidoPaterno3, 11);
        viewIdToIndex.put(R.id.tv_LabelCURP2, 12);
        viewIdToIndex.put(R.id.ApellidoMaterno3, 13);
        viewIdToIndex.put(R.id.tv_nombre, 14);
        viewIdToIndex.put(R.id.nombre, 15);
        viewIdToIndex.put(R.id.btnContinue, 16);
    }


    public NameLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // An array length of 17 covers slots 0 through 16.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, null, viewIdToIndex));
    }

    private NameLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 13 (ApellidoMaterno3) goes first and slot 11 (ApellidoPaterno3) second, matching
        // the superclass order. Both are TextView, so swapping them would raise no error but would
        // put each view in the other's field.
        super(_bindingComponent, _root, 0,
                (TextView) _bindings[13],
                (TextView) _bindings[11],
                (ImageView) _bindings[7],
                (Button) _bindings[16],
                (CardView) _bindings[6],
                (ImageView) _bindings[2],
                (TextView) _bindings[3],
                (LinearLayout) _bindings[5],
                (TextView) _bindings[15],
                (ProgressV2) _bindings[4],
                (TextView) _bindings[10],
                (TextView) _bindings[9],
                (TextView) _bindings[12],
                (TextView) _bindings[14],
                (TextView) _bindings[8],
                (View) _bindings[1]);

        this.rootLayout = (LinearLayout) _bindings[0];
        // Drops the root tag used during mapping, then registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);

        // Flags the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards pendingFlags against invalidate and execute calls running at
        // the same time.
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
        // Returns true for every id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero is the whole binding pass, since no expressions exist.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
