/*
 * Binds a form layout with a header, close icon, progress view, card, two EditText fields and a
 * step button to QuestionsBaseBinding, storing no variables and writing nothing to its views. The
 * public constructor has mapBindings collect fifteen slots, fourteen by the ids below and slot 0
 * as the LinearLayout root; the private constructor casts them in the superclass's parameter order
 * and keeps slot 0 as rootLayout. invalidateAll, executeBindings and hasPendingBindings share the
 * mDirtyFlags long that marks a pending rebind.
 */
package app.ui.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class AddressFormBinding extends QuestionsBaseBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        // Each index is the slot read in the constructor casts; for example etCodigoPostal is slot
        // 13 and is the third argument, while etColonia at slot 11 is the fourth.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.v_header, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.lbl_title, 3);
        VIEW_IDS.put(R.id.progress_toolbar, 4);
        VIEW_IDS.put(R.id.lytitleQuestion, 5);
        VIEW_IDS.put(R.id.cvBack, 6);
        VIEW_IDS.put(R.id.ivCard, 7);
        VIEW_IDS.put(R.id.tvlbltitle, 8);
        VIEW_IDS.put(R.id.tv_info, 9);
        VIEW_IDS.put(R.id.tvQuestionThree, 10);
        VIEW_IDS.put(R.id.etColonia, 11);
        VIEW_IDS.put(R.id.tvQuestionFour, 12);
        VIEW_IDS.put(R.id.etCodigoPostal, 13);
        VIEW_IDS.put(R.id.btnStepTwo, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest index, 14, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }
    private AddressFormBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Argument order is the superclass's, not slot order: btnStepTwo from slot 14 comes first
        // and v_header from slot 1 last, cast to plain View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag through which mapBindings placed the root in slot 0; setRootTag
        // then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so mDirtyFlags drops from all ones to 1 and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
