/*
 * Binds the profile layout. mapBindings fills ten slots, slots 2 to 9 from the ids in VIEW_IDS,
 * and the constructor passes them to the parent. dirtyFlags, guarded by the object lock, is set by
 * invalidateAll and cleared by executeBindings, which then writes the toolbar title. No variables
 * or observed fields are handled, so the title is the only thing bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

public class ProfileBinding extends AccountBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rv_icon, 2);
    VIEW_IDS.put(R.id.textCircle, 3);
    VIEW_IDS.put(R.id.tv_name, 4);
    VIEW_IDS.put(R.id.tv_username, 5);
    VIEW_IDS.put(R.id.tv_number_phone, 6);
    VIEW_IDS.put(R.id.tv_email, 7);
    VIEW_IDS.put(R.id.ll_security, 8);
    VIEW_IDS.put(R.id.ll_cancell_account, 9);
  }
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1L;

  public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root, index 1 the toolbar.
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. Slot 9 from
    // ll_cancell_account comes first and the toolbar in slot 1 comes fifth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RelativeLayout) bindings[2], (TextView) bindings[3], (ToolbarV2) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Root and toolbar are not in VIEW_IDS, so they were found by their binding tags; clearing the
    // tags leaves them untagged once mapped.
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
    // Bit 0x1 is set by the -1 start value and by each invalidateAll. The title is therefore
    // written on the first bind and after every invalidation, and skipped when the flags are
    // already 0.
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarV2 toolbar = this.toolbar;
        toolbar.setTitle(toolbar.getResources().getString(R.string.v2_profile));
    }
  }
}
