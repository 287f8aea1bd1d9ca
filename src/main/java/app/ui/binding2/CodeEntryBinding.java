/*
 * Binding for the code entry layout with six EditText fields. It walks the root once with
 * mapBindings, reorders the found views into CodeEntryBaseBinding's parameter order, and keeps
 * only the root ConstraintLayout itself. The dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it since nothing is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class CodeEntryBinding extends CodeEntryBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen ids fill slots 1 to 15 and the root takes slot 0, hence the 16 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.lbl_password, 2);
    sViewsWithIds.put(R.id.infoNumCodeMovil, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.cv_code, 5);
    sViewsWithIds.put(R.id.iv_info, 6);
    sViewsWithIds.put(R.id.ll_code, 7);
    sViewsWithIds.put(R.id.et_num_1, 8);
    sViewsWithIds.put(R.id.et_num_2, 9);
    sViewsWithIds.put(R.id.et_num_3, 10);
    sViewsWithIds.put(R.id.et_num_4, 11);
    sViewsWithIds.put(R.id.et_num_5, 12);
    sViewsWithIds.put(R.id.et_num_6, 13);
    sViewsWithIds.put(R.id.lbl_info, 14);
    sViewsWithIds.put(R.id.lbl_infoError, 15);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public CodeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private CodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the base signature: slot 5 (cv_code) goes first as the
    // CardView, slots 8 to 13 (et_num_1 to et_num_6) follow, and slot 1 (ll_header) comes last.
    super(bindingComponent, root, 0, (CardView) bindings[5], (EditText) bindings[8],
        (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11],
        (EditText) bindings[12], (EditText) bindings[13], (TextView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[14],
        (TextView) bindings[15], (TextView) bindings[2], (LinearLayout) bindings[7],
        (ConstraintLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read to place the root in slot 0.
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
    // With zero observed fields registered, no field change can ever request a rebind.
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
