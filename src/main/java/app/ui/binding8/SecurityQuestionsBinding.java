/*
 * Concrete binding for fragment_bau_questions that finds sixteen views and gives fifteen to
 * QuestionFormBindingBase. It keeps the root ConstraintLayout itself in rootLayout because the
 * base has no such field. mapBindings puts the root at slot 0 and the listed ids at 1 to 15. No
 * variables are bound; mDirtyFlags is 1 after construction and 0 after executeBindings.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class SecurityQuestionsBinding extends QuestionFormBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_actualizar_datos, 3);
    sViewsWithIds.put(R.id.progress_toolbar, 4);
    sViewsWithIds.put(R.id.card_return, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.tv_step_one_title, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tvVerifi, 9);
    sViewsWithIds.put(R.id.tv_step_one, 10);
    sViewsWithIds.put(R.id.tv_question_one, 11);
    sViewsWithIds.put(R.id.et_question_one, 12);
    sViewsWithIds.put(R.id.tv_question_two, 13);
    sViewsWithIds.put(R.id.et_question_two, 14);
    sViewsWithIds.put(R.id.btnContinuar, 15);
  }

  /**
   * Slot 0, assigned after the super call since the base never receives it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1l;

  public SecurityQuestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus 15 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private SecurityQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (btn_back) fills the closeIcon parameter and slot 2 (iv_close) fills backButton.
    // Slots 10, 7 and 9 fill hintText, hintText2 and hintText3, which the base drops.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (Button) bindings[15], (CardView) bindings[5], (EditText) bindings[12], (EditText) bindings[14], (ImageView) bindings[2], (ProgressV2) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks everything dirty; hasPendingBindings then returns true until executeBindings
        // writes 0.
        mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: there are no observed fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
