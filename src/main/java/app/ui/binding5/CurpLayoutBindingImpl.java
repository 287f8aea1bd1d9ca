/*
 * Fills the CurpLayoutBinding fields from the fragment_raf_curp view tree. Each view found by id
 * goes into a numbered slot, and the view in each slot is cast into the constructor argument that
 * slot stands for. The pendingFlags value tracks whether a rebind is due. No variables or
 * observable fields exist, so executing bindings only clears that value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class CurpLayoutBindingImpl extends CurpLayoutBinding {

    /**
     * Maps each view id to a slot in the array that mapBindings returns. Slot 0 holds the root
     * view, so the id slots start at 1 and run to 17.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with every bit set, so a new binding reports pending work before its first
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
        viewIdToIndex.put(R.id.folio_display_card, 9);
        viewIdToIndex.put(R.id.tv_LabelCURP, 10);
        viewIdToIndex.put(R.id.Curp, 11);
        viewIdToIndex.put(R.id.tv_infocurp1, 12);
        viewIdToIndex.put(R.id.tv_LabelCURP2, 13);
        viewIdToIndex.put(R.id.Curp2, 14);
        viewIdToIndex.put(R.id.tv_infocurp2, 15);
        viewIdToIndex.put(R.id.tv_cur_error, 16);
        viewIdToIndex.put(R.id.btnContunuarCurp, 17);
    }


    public CurpLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Eighteen is the array length, one more than the highest slot 17.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, viewIdToIndex));
    }

    private CurpLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The cast order must match the superclass parameter order. For example, R.id.Curp sits in
        // slot 11, so _bindings[11] becomes the first EditText argument, and slot 14 becomes
        // Curp2. A slot holding a view of another type throws ClassCastException here.
        super(_bindingComponent, _root, 0,
                (EditText) _bindings[11],
                (EditText) _bindings[14],
                (ImageView) _bindings[7],
                (Button) _bindings[17],
                (CardView) _bindings[6],
                (TextView) _bindings[9],
                (ImageView) _bindings[2],
                (TextView) _bindings[3],
                (LinearLayout) _bindings[5],
                (ProgressV2) _bindings[4],
                (TextView) _bindings[16],
                (TextView) _bindings[12],
                (TextView) _bindings[15],
                (TextView) _bindings[10],
                (TextView) _bindings[13],
                (TextView) _bindings[8],
                (View) _bindings[1]);

        this.rootLayout = (LinearLayout) _bindings[0];
        // Clears the root's tag that mapBindings read, then setRootTag attaches this binding to
        // the root view so it can be found from that view again.
        this.rootLayout.setTag(null);
        setRootTag(_root);

        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write here and the read in hasPendingBindings share the instance lock, so callers on
        // different threads see one consistent value.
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
        // Reports any variable id as accepted, without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
