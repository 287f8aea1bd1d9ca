/*
 * Binds a settings layout whose root is a NestedScrollView. Thirteen child IDs are mapped to array
 * slots, and nine of those views are passed to the SettingsBinding constructor. The class holds no
 * binding variables, so a single dirty flag only records that a rebind is pending: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class AccountInfoBinding extends SettingsBinding
 {
  /**
   * Maps each layout view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
   * the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.claveinter, 1);
    sViewsWithIds.put(R.id.claveinterbancaria, 2);
    sViewsWithIds.put(R.id.btnCopyNumClabe, 3);
    sViewsWithIds.put(R.id.numcuenta, 4);
    sViewsWithIds.put(R.id.numerodecuenta, 5);
    sViewsWithIds.put(R.id.btnCopyNumAccount, 6);
    sViewsWithIds.put(R.id.bloqcuenta, 7);
    sViewsWithIds.put(R.id.ivBloq, 8);
    sViewsWithIds.put(R.id.tvBloq, 9);
    sViewsWithIds.put(R.id.swBloqCuenta, 10);
    sViewsWithIds.put(R.id.beneficiarios, 11);
    sViewsWithIds.put(R.id.contratos, 12);
    sViewsWithIds.put(R.id.fShare, 13);
  }

  public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 14 slots: the root at 0 plus the thirteen mapped IDs in slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException. For example, slot 10 must be a Switch and slot 13 an ImageButton.
    super(bindingComponent, root, 0, (LinearLayout) bindings[11], (LinearLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[12], (ImageButton) bindings[13], (TextView) bindings[5], (Switch) bindings[10]);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class uses. Any non-zero value means a rebind is still pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    // Accepts every variable ID and stores nothing, so callers always get true.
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
      // Clears the pending state. There are no variables, so no view is written here.
      this.dirtyFlags = 0;
    }
  }
}
