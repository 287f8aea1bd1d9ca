/*
 * Concrete binding for the radar icon layout. mapBindings fills a five-slot array with the root in
 * slot 0 and four mapped ids. The constructor passes them to the superclass by position, clears
 * the root's plain tag and marks itself dirty. No variables exist, so executeBindings just resets
 * the flag.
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

public class RadarCountBindingImpl extends RadarCountBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits set initially. invalidateAll sets it to 1 and executeBindings sets it to 0, and any
   * nonzero value means pending.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.basa_iv_circle_count, 1);
    sViewsWithIds.put(R.id.basa_tv_count, 2);
    sViewsWithIds.put(R.id.basa_cv_radar, 3);
    sViewsWithIds.put(R.id.basa_cl_icon_container, 4);
  }
  
  public RadarCountBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 5 slots: the root plus four mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private RadarCountBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slot 4 becomes radarLayout and slot 3 is the unstored second layout. Slot 1 becomes
    // countIcon and slot 2 becomes countText.
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)arrayOfObject[4], (RelativeLayout)arrayOfObject[3], (ImageView)arrayOfObject[1], (TextView)arrayOfObject[2]);
    ((RelativeLayout)arrayOfObject[0]).setTag(null);
    // Runs after the root's plain tag is cleared, so this binding's link is the only one left on
    // the root.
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
    // No observed fields exist, so no change is ever handled.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts any id and stores nothing.
    return true;
  }
}
