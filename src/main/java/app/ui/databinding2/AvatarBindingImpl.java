/*
 * Binding for a layout with an image, initials, a name container and two name texts. The
 * constructor has mapBindings fill an array at the indices set in sViewsWithIds, hands those views
 * to the superclass by position, and then marks itself dirty. There are no variables to bind, so a
 * binding pass only clears the dirty flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class AvatarBindingImpl extends ItemMoreBinding {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set. invalidateAll sets it to 1, executeBindings sets it to 0, and
   * hasPendingBindings reports any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_initials, 2);
    sViewsWithIds.put(R.id.cv_name, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_last_name, 5);
  }
  
  public AvatarBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // The array has 6 slots: slot 0 for the root plus the five ids mapped above. An index at or
    // beyond this count would not fit in the array.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private AvatarBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)arrayOfObject[0], (LinearLayout)arrayOfObject[3], (ImageView)arrayOfObject[1], (TextView)arrayOfObject[2], (TextView)arrayOfObject[5], (TextView)arrayOfObject[4]);
    // Clears the plain tag that mapBindings used to place the root at slot 0, before setRootTag
    // attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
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
    // No observable fields are registered, because the superclass was given 0 as the field count,
    // so there is never a change to handle.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
