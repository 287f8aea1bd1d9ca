/*
 * Concrete binding for the circular list layout. mapBindings fills a two-slot array: slot 0 is the
 * root and slot 1 is the list view. The list view goes to the superclass, and the constructor then
 * marks the binding dirty. There are no variables, so executeBindings only resets the flag under
 * the object's lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularListView;
import com.dradatro.bienestarazteca.R;

public class CircularListBindingImpl extends CircularListBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits start set. invalidateAll narrows the value to 1 and executeBindings clears it to 0,
   * and hasPendingBindings tests for nonzero.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.my_circular_list_1, 1);
  }
  
  public CircularListBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 2 slots, because only one id is mapped and slot 0 is kept for the root.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private CircularListBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (BASACircularListView)arrayOfObject[1]);
    ((RelativeLayout)arrayOfObject[0]).setTag(null);
    // Runs after the root's plain tag is cleared, so the only binding link left on the root is the
    // one set here.
    setRootTag(paramView);
    // Sets the flag to 1 and requests a rebind, so a first binding pass is scheduled.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Returns true for every id without storing a value.
    return true;
  }
}
