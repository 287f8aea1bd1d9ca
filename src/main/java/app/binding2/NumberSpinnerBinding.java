/*
 * Collects the views of a number-and-company selection layout into the spinner-card base holder.
 * It binds no variables, so its rebind cycle only clears a dirty flag that invalidateAll sets.
 * Construction takes two steps: one scan of the tree into an indexed array, then casts into the
 * base constructor in its parameter order.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class NumberSpinnerBinding extends SpinnerCardBinding {

  public NumberSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The 13 slots cover the root plus ids 1 to 12; R.id.spinner maps to 11, so bindings[11]
    // becomes the spinner field.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
  }

  private NumberSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (Button) bindings[12]
        , (MaterialCardView) bindings[2]
        , (ProgressV2) bindings[1]
        , (Spinner) bindings[11]
        , (TextView) bindings[6]
        , (TextViewMoneyV2) bindings[9]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slots 3, 4, 5, 7, 8 and 10 are found but not handed on; tagging the root lets the library
    // find this binding from the view later.
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Guarded by this object's lock: 0 means nothing is pending and 1 means a rebind was requested.
   */
  public long dirtyFlags = -1;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.progress_toolbar, 1);
    viewIdMap.put(R.id.cv_number, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.lbl_number, 4);
    viewIdMap.put(R.id.lbl_account, 5);
    viewIdMap.put(R.id.tv_company, 6);
    viewIdMap.put(R.id.lbl_what_quantity, 7);
    viewIdMap.put(R.id.lbl_money, 8);
    viewIdMap.put(R.id.tv_money, 9);
    viewIdMap.put(R.id.lbl_company, 10);
    viewIdMap.put(R.id.spinner, 11);
    viewIdMap.put(R.id.btn_continue, 12);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so a pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and its value is dropped.
    boolean variableSet = true;
    
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
