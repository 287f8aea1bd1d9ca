/*
 * Binds a layout whose LinearLayout root holds a frame named lienzo, mapped to slot 1 through
 * VIEW_IDS. The constructor stores the root, clears its tag and schedules a rebind.
 * executeBindings only clears dirtyFlags, so the binding holds views and binds no data.
 */
package app.ui.bindings.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class LienzoBinding extends FrameLayoutBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1L;

  public LienzoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // VIEW_IDS is assigned in the static block at the end of the class. Class initialization
    // finishes before any constructor runs, so the map is ready here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root.
  private LienzoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Nothing is bound, so clearing the flags only ends hasPendingBindings reporting true.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.lienzo, 1);
  }
}
