/*
 * Concrete item binding for a layout with an image, initials and a name. mapBindings fills a
 * four-slot array with the root in slot 0. The constructor passes the slots to the superclass,
 * which keeps only the root. After that it clears the root's tag and marks itself dirty. With no
 * variables, executeBindings only resets the flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ItemBindingImpl extends ItemBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits set at first. invalidateAll makes it 1 and executeBindings makes it 0, and
   * hasPendingBindings reports nonzero.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_initials, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
  }
  
  public ItemBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 4 slots: the root plus three mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)arrayOfObject[1], (RelativeLayout)arrayOfObject[0], (TextView)arrayOfObject[2], (TextView)arrayOfObject[3]);
    // itemRoot is slot 0, the root, so this clears the plain tag that mapBindings used to find it
    // before setRootTag links the binding.
    this.itemRoot.setTag(null);
    setRootTag(paramView);
    // Sets the flag to 1 and requests a rebind.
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
    // No observed fields were registered, because the count passed is 0.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
