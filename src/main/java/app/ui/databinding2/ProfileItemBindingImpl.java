/*
 * Binding for a profile item with an image, initials, a name container and two name texts.
 * mapBindings fills a six-slot array at the indices set in sViewsWithIds. The constructor passes
 * those views to the superclass by position, clears the inherited rootLayout's plain tag and marks
 * itself dirty. There are no variables, so binding only clears a flag.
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

public class ProfileItemBindingImpl extends DeviceItemBinding {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Begins with all bits set. invalidateAll stores 1 and executeBindings stores 0, and
   * hasPendingBindings is true while nonzero.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.profile_image, 1);
    sViewsWithIds.put(R.id.tv_initials, 2);
    sViewsWithIds.put(R.id.cv_name, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_apellido, 5);
  }
  
  public ProfileItemBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 6 slots: slot 0 for the root plus five mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ProfileItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Among the three TextViews, slot 5 is passed first, then slot 2, then slot 4. The order of
    // arguments here decides which superclass field each view reaches.
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)arrayOfObject[0], (LinearLayout)arrayOfObject[3], (ImageView)arrayOfObject[1], (TextView)arrayOfObject[5], (TextView)arrayOfObject[2], (TextView)arrayOfObject[4]);
    // Clears the plain tag on the inherited rootLayout view before setRootTag attaches this
    // binding.
    this.rootLayout.setTag(null);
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
    // Always false, since the observed-field count given to the superclass is 0.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts every id without storing the value.
    return true;
  }
}
