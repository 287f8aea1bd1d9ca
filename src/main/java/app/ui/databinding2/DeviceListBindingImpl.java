/*
 * Concrete binding for the ripple radar layout. mapBindings fills a sixteen-slot array with the
 * root in slot 0 and the fifteen ids below in slots 1 to 15. The constructor passes those slots to
 * the superclass by position. No variables or observed fields exist, so a binding pass only clears
 * the dirty flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatro.bienestarazteca.R;

public class DeviceListBindingImpl extends DeviceListBindingBase {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * All bits set at first. invalidateAll makes it 1 and executeBindings makes it 0, and
   * hasPendingBindings is true for any nonzero value.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.circles_container, 1);
    sViewsWithIds.put(R.id.iv_profile_image, 2);
    sViewsWithIds.put(R.id.tv_initials, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.rl_circles, 5);
    sViewsWithIds.put(R.id.basa_fr_devices, 6);
    sViewsWithIds.put(R.id.basa_tv_place_name, 7);
    sViewsWithIds.put(R.id.basa_tv_place_info, 8);
    sViewsWithIds.put(R.id.tv_guide, 9);
    sViewsWithIds.put(R.id.iconI, 10);
    sViewsWithIds.put(R.id.cl_see_more, 11);
    sViewsWithIds.put(R.id.btn_see_more, 12);
    sViewsWithIds.put(R.id.lbl_btn_see_more, 13);
    sViewsWithIds.put(R.id.line_guide, 14);
    sViewsWithIds.put(R.id.rv_more, 15);
  }
  
  public DeviceListBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 16 is 15 mapped ids plus the root in slot 0. Adding an id needs a new map entry and a larger
    // count, or its index falls outside the array.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 16, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private DeviceListBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // The order of slots in this call, not the order of ids in the map, decides which field each
    // view reaches. Slot 6 is passed first but is kept in no field. Slot 0, the root, becomes
    // moreListContainer.
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)arrayOfObject[6], (LinearLayout)arrayOfObject[8], (TextView)arrayOfObject[7], (LinearLayout)arrayOfObject[12], (RelativeLayout)arrayOfObject[1], (RelativeLayout)arrayOfObject[0], (RelativeLayout)arrayOfObject[11], (ImageView)arrayOfObject[10], (ImageView)arrayOfObject[2], (TextView)arrayOfObject[13], (View)arrayOfObject[14], (RelativeLayout)arrayOfObject[5], (RecyclerView)arrayOfObject[15], (TextView)arrayOfObject[9], (TextView)arrayOfObject[3], (TextView)arrayOfObject[4]);
    // moreListContainer holds the root, so this clears the plain tag that mapBindings read to put
    // it in slot 0, before setRootTag links this binding to the view.
    this.moreListContainer.setTag(null);
    setRootTag(paramView);
    // Sets the flag to 1 and requests a rebind, so executeBindings is scheduled at least once.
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
    // The field count given to the superclass is 0, so no observed field can report a change.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts any variable id and ignores the value.
    return true;
  }
}
