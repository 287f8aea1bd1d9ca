/*
 * Binding for a layout whose root LinearLayout holds one FrameLayout with id lienzo. The
 * constructor maps views once, hands the FrameLayout to FrameLayoutBinding and schedules a first
 * rebind; with no variables or observed fields, each rebind only clears mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class CanvasLayoutBinding extends FrameLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // One id in slot 1 plus the root in slot 0 gives the bindings array size of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lienzo, 1);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1;

  public CanvasLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private CanvasLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id lienzo must be a FrameLayout or this cast throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind so executeBindings runs once after
    // construction.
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
