/*
 * Binding for a shareable receipt layout: mapBindings fills twelve slots, which are passed to
 * FragmentTicketBinding in its parameter order, and the root's tag is cleared through the
 * inherited rootLayout. No variables or observed fields exist, so rebinding only resets
 * mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class ShareReceiptBinding extends FragmentTicketBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven ids fill slots 1 to 11; adding the root in slot 0 gives the array size 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.rl_icon, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_money_check, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.btn_share, 6);
    sViewsWithIds.put(R.id.ic_share, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_account, 9);
    sViewsWithIds.put(R.id.tv_folio, 10);
    sViewsWithIds.put(R.id.btnFinalizar, 11);
  }

  public long mDirtyFlags = -1;

  public ShareReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private ShareReceiptBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order differs from the slot order: btnFinalizar from slot 11 comes first as a
    // Button, the root LinearLayout from slot 0 fifth, and v_header from slot 1 last as a plain
    // View.
    super(bindingComponent, root, 0, (Button) bindings[11], (RoundableLayout) bindings[6],
        (RoundableLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[0],
        (RoundableLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[5],
        (TextView) bindings[10], (TextViewMoneyV2) bindings[4], (TextView) bindings[8],
        (View) bindings[1]);
    // rootLayout is inherited, so it is read only after the super call.
    this.rootLayout.setTag(null);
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
    // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
