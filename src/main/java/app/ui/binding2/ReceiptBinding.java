/*
 * Binding for a receipt layout: mapBindings fills ten slots from the root and sViewsWithIds, and
 * they are passed in BaatmTicketShareBinding's parameter order. There is no mboundView0 field
 * here; the root's tag is cleared through the inherited rootLayout. Nothing is bound, so the dirty
 * flag is the only state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class ReceiptBinding extends BaatmTicketShareBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids fill slots 1 to 9; the root in slot 0 makes ten slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.rl_icon, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.lbl_money, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.lbl_store_concept, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_account, 8);
    sViewsWithIds.put(R.id.tv_folio, 9);
  }

  public long mDirtyFlags = -1;

  public ReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, and slot 1, v_header, are both ConstraintLayouts and go first and last;
    // the rest follow the base order, e.g. lbl_money from slot 4 comes second.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextViewMoneyV2) bindings[4],
        (TextView) bindings[6], (LinearLayout) bindings[3], (RoundableLayout) bindings[2],
        (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9],
        (TextView) bindings[7], (ConstraintLayout) bindings[1]);
    // rootLayout comes from the superclass, so it is read only after the super call.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
