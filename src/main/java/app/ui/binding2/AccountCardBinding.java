/*
 * Concrete binding for the account card layout. The public constructor walks the root once with
 * mapBindings, putting each view listed in sViewsWithIds into a fixed slot, then passes those
 * slots to AccountCardBaseBinding. No variables or observed fields are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the shared mDirtyFlags under the
 * instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class AccountCardBinding extends AccountCardBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 5; slot 0 holds the root ConstraintLayout, which is why mapBindings is
    // asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_account, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.lbl_ba, 3);
    sViewsWithIds.put(R.id.tv_account, 4);
    sViewsWithIds.put(R.id.tvm_money, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Zero means no rebind is pending; the constructor's invalidateAll replaces the initial -1 with
   * 1.
   */
  public long mDirtyFlags = -1;

  public AccountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private AccountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextViewMoneyV2) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so this only clears the flag, making hasPendingBindings return false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
