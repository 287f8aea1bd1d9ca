package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/**
 * The binding the module's mapper builds for layout/view_cointracts_final_0 (generated style).
 */
public class ContractAcceptanceBinding extends ContractBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.progress_toolbar, 2);
        sViewsWithIds.put(R.id.chkbx_contract, 3);
        sViewsWithIds.put(R.id.link_contract, 4);
        sViewsWithIds.put(R.id.chkbx_account_request, 5);
        sViewsWithIds.put(R.id.link_account, 6);
        sViewsWithIds.put(R.id.chkbx_banking_agreement, 7);
        sViewsWithIds.put(R.id.link_banking, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }

    public long mDirtyFlags = -1L;

    public ContractAcceptanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContractAcceptanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressV2) bindings[2]
                , (CheckBox) bindings[3]
                , (TextView) bindings[4]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
                , (CheckBox) bindings[7]
                , (TextView) bindings[8]
                , (Button) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
