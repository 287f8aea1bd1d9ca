/*
 * Binds a layout whose root is a CoordinatorLayout and maps twenty child IDs to slots 1 to 20 for
 * mapBindings. ViewBindingBase receives only the component, the root and a local field count of
 * zero. With no variables, the dirty flag only records a requested rebind: invalidateAll sets it
 * to 0x1, hasPendingBindings reports it while non-zero, and executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class MainTabsBinding extends ViewBindingBase
 {
  /**
   * Slot numbers here must stay between 1 and 20, inside the 21 slots requested from mapBindings.
   * Slot 0 belongs to the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.btnNavLeftContainer, 4);
    sViewsWithIds.put(R.id.btnNavLeftRoundable, 5);
    sViewsWithIds.put(R.id.imgNavLeft, 6);
    sViewsWithIds.put(R.id.textView3, 7);
    sViewsWithIds.put(R.id.btnNavRightContainer, 8);
    sViewsWithIds.put(R.id.btnNavRightRoundable, 9);
    sViewsWithIds.put(R.id.imgNavRight, 10);
    sViewsWithIds.put(R.id.textView4, 11);
    sViewsWithIds.put(R.id.tvMoney, 12);
    sViewsWithIds.put(R.id.tvDescription, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.tlMenu, 15);
    sViewsWithIds.put(R.id.itMovement, 16);
    sViewsWithIds.put(R.id.itInformation, 17);
    sViewsWithIds.put(R.id.idAcountInformation, 18);
    sViewsWithIds.put(R.id.nested, 19);
    sViewsWithIds.put(R.id.vPagerContainer, 20);
  }

  public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 21 slots: the root at 0 plus the twenty mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable ID without storing it, because the class has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag. No view is written.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
