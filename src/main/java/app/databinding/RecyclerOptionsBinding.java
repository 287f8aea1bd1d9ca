/*
 * Binds a toolbar-and-list layout: mapBindings fills three slots, with the list in slot 2 from
 * VIEW_IDS, and the parent stores the list and the toolbar. invalidateAll sets bit 0x1 under the
 * object lock and schedules a rebind. executeBindings takes and clears the flags and, when the bit
 * was set, writes the operations title on the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

public class RecyclerOptionsBinding extends RecyclerToolbarBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rv_options, 2);
  }
  @NonNull
  public final ConstraintLayout rootConstraint;
  public long dirtyFlags = -1L;

  public RecyclerOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must be at least the highest slot in VIEW_IDS, 2, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root, index 1 the toolbar.
  private RecyclerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange returns false for every id.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ToolbarV2) bindings[1]);
    this.rootConstraint = (ConstraintLayout) bindings[0];
    this.rootConstraint.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after construction the flags are 1, so the first executeBindings sets the title and
    // leaves the flags at 0. A later call does nothing until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarV2 toolbar = this.toolbar;
        toolbar.setTitle(toolbar.getResources().getString(R.string.operations));
    }
  }
}
