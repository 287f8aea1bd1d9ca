/*
 * Binds the security-questions layout with a LinearLayout root. mapBindings fills thirteen slots,
 * with slot 0 the root and slots 1 to 12 the ids in the static block, and the private constructor
 * casts each slot and passes it by position to QuestionsBindingBase. The dirty flag only tracks a
 * pending rebind: executeBindings clears it and updates no view, and onFieldChange never reports a
 * change.
 */
package app.databinding.otp;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class SecurityQuestionsBinding extends QuestionsBindingBase {
    @NonNull public final LinearLayout mboundView0;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.lbl_title, 3);
        sViewsWithIds.put(R.id.lbl_subtitle, 4);
        sViewsWithIds.put(R.id.progress_toolbar, 5);
        sViewsWithIds.put(R.id.linearGrey, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.tv_question_one, 8);
        sViewsWithIds.put(R.id.et_question_one, 9);
        sViewsWithIds.put(R.id.tv_question_two, 10);
        sViewsWithIds.put(R.id.et_question_two, 11);
        sViewsWithIds.put(R.id.btnContinuar, 12);
    }

    public SecurityQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SecurityQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 12 (btnContinuar) becomes actionButton, slots 9 and 11 become answerField1 and
        // answerField2, slot 2 becomes iconView and slot 5 becomes progressIndicator. Slots 8 and
        // 10 (tv_question_one, tv_question_two) become questionLabel1 and questionLabel2. Each
        // cast throws a ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (ProgressV2) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Immediately overwritten with 1 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
