/*
 * Data binding for a LinearLayout root with 27 tagged views, including CVV labels, a countdown
 * label, a progress bar, a money text view and two sets of configuration and copy buttons. The
 * constructor maps the layout and passes every view to PriteRixBindingBase in that type's
 * parameter order, then marks the binding dirty. With no variables or observed fields,
 * executeBindings only clears the flag.
 */
package app.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

public class PriteRixBinding extends PriteRixBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PriteRixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: index 0 is the root and 1 to 27 follow viewIdMap, so the count and the map
        // must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private PriteRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first is
        // slot 17 (LinearTarjetON), the seventh is slot 7 (containerCvv) as a CardView, and the
        // last is slot 1 (v_header) as a plain View. Changing the map without these indices breaks
        // the casts.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[18], (TextView) bindings[26], (TextView) bindings[21], (CardView) bindings[7], (CardView) bindings[12], (ImageView) bindings[27], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[25], (ImageView) bindings[20], (FrameLayout) bindings[6], (TextView) bindings[16], (TextView) bindings[24], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[3], (ProgressBar) bindings[13], (TextView) bindings[14], (TextViewMoneyV2) bindings[4], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything stale and asks for a rebind; executeBindings later resets the flag.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each id maps to the slot the constructor reads; slots run 1 to 27 with no gaps or
        // repeats.
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.lbl_title, 3);
        viewIdMap.put(R.id.tvMoney, 4);
        viewIdMap.put(R.id.imageView, 5);
        viewIdMap.put(R.id.layout_show_nip, 6);
        viewIdMap.put(R.id.containerCvv, 7);
        viewIdMap.put(R.id.lbl_timer_countdown, 8);
        viewIdMap.put(R.id.lbl_cvv_1, 9);
        viewIdMap.put(R.id.lbl_cvv_2, 10);
        viewIdMap.put(R.id.lbl_cvv_3, 11);
        viewIdMap.put(R.id.containerReloj, 12);
        viewIdMap.put(R.id.progress_bar, 13);
        viewIdMap.put(R.id.titleValid, 14);
        viewIdMap.put(R.id.lbl_expiration_date, 15);
        viewIdMap.put(R.id.lblCardNumber, 16);
        viewIdMap.put(R.id.LinearTarjetON, 17);
        viewIdMap.put(R.id.btnConfig2, 18);
        viewIdMap.put(R.id.lbl_configuration2, 19);
        viewIdMap.put(R.id.iv_resend_code2, 20);
        viewIdMap.put(R.id.btnCopyNumer2, 21);
        viewIdMap.put(R.id.LinearTarjetOff, 22);
        viewIdMap.put(R.id.btnConfig, 23);
        viewIdMap.put(R.id.lbl_configuration, 24);
        viewIdMap.put(R.id.iv_resend_code, 25);
        viewIdMap.put(R.id.btnCopyNumer, 26);
        viewIdMap.put(R.id.imageLock, 27);
    }
}
