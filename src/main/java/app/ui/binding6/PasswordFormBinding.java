package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The binding the module's mapper builds for layout/fragment_ur_create_password_0 (generated style).
 */
public class PasswordFormBinding extends PasswordFormBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_password, 1);
        sViewsWithIds.put(R.id.txt_password_confirmation, 2);
        sViewsWithIds.put(R.id.iv_rule_1, 3);
        sViewsWithIds.put(R.id.iv_rule_2, 4);
        sViewsWithIds.put(R.id.iv_rule_3, 5);
        sViewsWithIds.put(R.id.iv_rule_4, 6);
        sViewsWithIds.put(R.id.iv_rule_5, 7);
        sViewsWithIds.put(R.id.iv_rule_6, 8);
        sViewsWithIds.put(R.id.iv_rule_7, 9);
        sViewsWithIds.put(R.id.iv_rule_8, 10);
        sViewsWithIds.put(R.id.iv_rule_9, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }

    public long mDirtyFlags = -1L;

    public PasswordFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (Button) bindings[12]);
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
