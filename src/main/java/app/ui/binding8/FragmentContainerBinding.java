/*
 * Concrete binding for a layout holding one fragment container under a root ConstraintLayout.
 * mapBindings fills two slots, the root at 0 and fragment_container at 1. The container goes to
 * FragmentBindingBase and the root is kept in mboundView0. No variables are bound, so mDirtyFlags
 * just moves from 1 at construction to 0 after executeBindings.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradatro.bienestarazteca.R;

public class FragmentContainerBinding extends FragmentBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1l;

  public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the base constructor runs
  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a FragmentContainerView or the cast throws; the base does not store it.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        if (mDirtyFlags != 0) {
            // Non-zero means pending: -1 before invalidateAll runs, 1 after it.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
