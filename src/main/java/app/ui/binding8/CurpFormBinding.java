/*
 * Concrete binding for fragment_bau_curp that finds the sixteen views of the CURP form and gives
 * them to CardFormBindingBase. mapBindings places the root at slot 0 and each id of sViewsWithIds
 * at its mapped slot; the private constructor casts and forwards them. With no variables, only
 * mDirtyFlags changes: it is 1 after construction and 0 after executeBindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class CurpFormBinding extends CardFormBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.iv_close_curp, 2);
    sViewsWithIds.put(R.id.tv_actualizar_datos, 3);
    sViewsWithIds.put(R.id.progress_toolbar, 4);
    sViewsWithIds.put(R.id.tv_step_one, 5);
    sViewsWithIds.put(R.id.tv_curp_one, 6);
    sViewsWithIds.put(R.id.et_curp_one, 7);
    sViewsWithIds.put(R.id.tv_indicacion, 8);
    sViewsWithIds.put(R.id.invalid_curp, 9);
    sViewsWithIds.put(R.id.tv_curp_two, 10);
    sViewsWithIds.put(R.id.et_curp_two, 11);
    sViewsWithIds.put(R.id.tv_indicacion_two, 12);
    sViewsWithIds.put(R.id.invalid_curp_two, 13);
    sViewsWithIds.put(R.id.tv_curp_mismatch, 14);
    sViewsWithIds.put(R.id.btnContinuar, 15);
  }

  public long mDirtyFlags = -1l;

  public CurpFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus the 15 ids listed above; null means the layout includes no other
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private CurpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters: firstInput is slot 7 (et_curp_one), secondInput 11
    // (et_curp_two), helpText 9 and errorText 13. progressBar at slot 4 must be a ProgressV2, and
    // dividerView at slot 1 is the v_header view.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Button) bindings[15], (EditText) bindings[7], (EditText) bindings[11], (TextView) bindings[9], (TextView) bindings[13], (ImageView) bindings[2], (ProgressV2) bindings[4], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[5], (View) bindings[1]);
    // rootLayout was just set by the base from slot 0, so its tag can be cleared here.
    this.rootLayout.setTag(null);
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // written on another thread is seen.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag alone makes hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
