package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.app.layout.databinding.FragmentPaymentSummaryBinding;

/**
 * The binding babuymodule's mapper builds for fragment_payment_summary: views by id, the root (LinearLayout) at slot 0.
 */
public class PaymentBinding extends FragmentPaymentSummaryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressResume, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.txtBranch, 3);
    sViewsWithIds.put(R.id.tvtotalComprav2, 4);
    sViewsWithIds.put(R.id.tvCuentaRetirov2, 5);
    sViewsWithIds.put(R.id.moneyText, 6);
    sViewsWithIds.put(R.id.btnPay, 7);
  }

  private long mDirtyFlags = -1;

  public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[1]
        , (com.dradatro.bacommonutils.ui.components.ToolbarV2) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[6]
        , (android.widget.Button) bindings[7]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
