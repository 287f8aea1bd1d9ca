/*
 * Binds a congratulations layout whose eight tagged child views fill slots 1 to 8 and whose
 * ConstraintLayout root fills slot 0. The children go to CongratulationsBindingBase, which stores
 * none of them, and the root is kept as rootLayout. setVariable accepts only variable id 21, as a
 * String, and rejects all others. invalidateAll marks the binding dirty with 2 and requests a
 * rebind, and executeBindings clears the mark.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class CongratulationsBinding extends CongratulationsBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.fab_check, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.lblCongratulationsMsg, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.btn_back_to_take, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
    }

    public CongratulationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and the eight ids above; the highest slot, 8, must stay below
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CongratulationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base parameter order, starting with the text view in slot 7
        // and then the button in slot 3; each cast must match the view's real class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // The layout's top view must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value throws ClassCastException before the return; null is accepted.
        if (21 == variableId) {
            variableSet = true;
            // only checks the type; the value is not kept
            String text = (String) variable;
        } else 
        {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

}
