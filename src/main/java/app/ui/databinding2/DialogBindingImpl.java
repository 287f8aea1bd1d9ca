/*
 * Concrete binding for the nearby warning dialog. mapBindings fills a thirteen-slot array with the
 * root card in slot 0 and the twelve ids below in slots 1 to 12. The constructor hands the views
 * to the superclass by position and then marks the binding dirty. Binding passes only clear the
 * flag, because no variables exist.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DialogBindingImpl extends DialogBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with all bits set. invalidateAll sets it to 1, executeBindings sets it to 0, and any
   * nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.lbl_title, 1);
    sViewsWithIds.put(R.id.lbl_subtitle, 2);
    sViewsWithIds.put(R.id.ll_body_top, 3);
    sViewsWithIds.put(R.id.iv_icon_1, 4);
    sViewsWithIds.put(R.id.lbl_body_1, 5);
    sViewsWithIds.put(R.id.ll_body_bottom, 6);
    sViewsWithIds.put(R.id.iv_icon_2, 7);
    sViewsWithIds.put(R.id.lbl_body_2, 8);
    sViewsWithIds.put(R.id.lbl_footer, 9);
    sViewsWithIds.put(R.id.cb_dialog, 10);
    sViewsWithIds.put(R.id.btn_confirm, 11);
    sViewsWithIds.put(R.id.btn_cancel, 12);
  }
  
  public DialogBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 13 slots: the root plus twelve mapped ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private DialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Which view reaches which field depends only on the slot chosen at each argument position.
    // Reordering this list moves views between fields without a compile error whenever the types
    // match.
    super(paramDataBindingComponent, paramView, 0, (Button)arrayOfObject[12], (Button)arrayOfObject[11], (CheckBox)arrayOfObject[10], (ImageView)arrayOfObject[4], (ImageView)arrayOfObject[7], (TextView)arrayOfObject[5], (TextView)arrayOfObject[8], (TextView)arrayOfObject[9], (TextView)arrayOfObject[2], (TextView)arrayOfObject[1], (LinearLayout)arrayOfObject[6], (LinearLayout)arrayOfObject[3]);
    ((CardView)arrayOfObject[0]).setTag(null);
    // The root card's plain tag has already been cleared, so setRootTag's link is the only binding
    // reference left on it.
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
    // Always false, since 0 observed fields were registered with the superclass.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Accepts every variable id and keeps nothing.
    return true;
  }
}
