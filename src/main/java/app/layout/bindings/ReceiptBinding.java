package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import app.common.layout.bindings.FragmentPaymentMadeBinding;

/**
 * The binding babuymodule's mapper builds for fragment_payment_made: views by id, the root (LinearLayout) at slot 0.
 */
public class ReceiptBinding extends FragmentPaymentMadeBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moneyText, 1);
    sViewsWithIds.put(R.id.conceptoTienda, 2);
    sViewsWithIds.put(R.id.tvFechav2, 3);
    sViewsWithIds.put(R.id.tvCuentav2, 4);
    sViewsWithIds.put(R.id.tvNumeroOperacionv2, 5);
    sViewsWithIds.put(R.id.shareButton, 6);
    sViewsWithIds.put(R.id.btnFinalize, 7);
  }

  private long mDirtyFlags = -1;

  public ReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dradatro.bacommonutils.ui.components.TextViewMoneyV2) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[6]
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
