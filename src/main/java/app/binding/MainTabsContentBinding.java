/*
 * Binds a layout whose root is a ConstraintLayout, which is exposed through
 * ConstraintBaseBinding's constraintLayout field. Seventeen child IDs are mapped to slots 1 to 17.
 * The class holds no variables: setVariable accepts every ID, onFieldChange never reports a
 * change, and the single dirty flag is set by invalidateAll and cleared by executeBindings without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class MainTabsContentBinding extends ConstraintBaseBinding
 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // The child whose ID is R.id.constraintLayout sits in slot 1. It is not the root in slot 0,
    // which is the view stored in the constraintLayout field.
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.btnNavLeftContainer, 3);
    sViewsWithIds.put(R.id.btnNavLeftRoundable, 4);
    sViewsWithIds.put(R.id.imgNavLeft, 5);
    sViewsWithIds.put(R.id.textView3, 6);
    sViewsWithIds.put(R.id.btnNavRightContainer, 7);
    sViewsWithIds.put(R.id.btnNavRightRoundable, 8);
    sViewsWithIds.put(R.id.imgNavRight, 9);
    sViewsWithIds.put(R.id.textView4, 10);
    sViewsWithIds.put(R.id.tvMoney, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.tlMenu, 13);
    sViewsWithIds.put(R.id.itMovement, 14);
    sViewsWithIds.put(R.id.itInformation, 15);
    sViewsWithIds.put(R.id.idAcountInformation, 16);
    sViewsWithIds.put(R.id.vPagerContainer, 17);
  }

  public MainTabsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 18 slots: the root at 0 plus the seventeen mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private MainTabsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used. hasPendingBindings is true while it is set.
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
      // Only resets the flag. No view is written.
      this.dirtyFlags = 0;
    }
  }
}
