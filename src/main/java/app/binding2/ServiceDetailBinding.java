/*
 * Binds a detail screen rooted in a LinearLayout. A header, a close icon, money, date, name,
 * account and folio texts, plus share and finish controls, are mapped into 14 slots, and eight of
 * them go to DetailBindingBase. mDirtyFlags records a pending binding pass, which executeBindings
 * clears without updating any view, since no variable or field is observed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class ServiceDetailBinding extends DetailBindingBase {

    @Nullable
    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_icon, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
        sViewsWithIds.put(R.id.ic_share, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_account, 10);
        sViewsWithIds.put(R.id.tv_folio, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        // Thirteen ids take slots 1 to 13 in insertion order; the root fills slot 0, which is why
        // 14 entries are requested.
        sViewsWithIds.put(R.id.btnFinalizar, 13);
    }

    public long mDirtyFlags = -1;

    public ServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is number of views to bind
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as finish button (13), share layout (7), close icon (2),
        // account (10), date (6), folio (11), money (5) and name (9); slots 1, 3, 4, 8 and 12 are
        // not passed on.
        super(bindingComponent, root, 0, (Button) bindings[13], (RoundableLayout) bindings[7], (ImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextViewMoneyV2) bindings[5], (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
