/*
 * Binds the security and privacy layout. mapBindings fills twelve slots, slots 2 to 11 from
 * VIEW_IDS, and the constructor passes them to the parent in its parameter order. invalidateAll
 * sets bit 0x1 under the object lock and requests a rebind. executeBindings clears the flags and
 * writes the toolbar title when that bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

public class SecurityPrivacyBinding extends ToolbarLayoutBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Two groups share one pattern, slots 2 to 6 and 7 to 11: a ConstraintLayout, two TextViews,
    // an ImageView and a plain View.
    VIEW_IDS.put(R.id.btnPass, 2);
    VIEW_IDS.put(R.id.lbl_password, 3);
    VIEW_IDS.put(R.id.lbl_message, 4);
    VIEW_IDS.put(R.id.imgNext, 5);
    VIEW_IDS.put(R.id.v, 6);
    VIEW_IDS.put(R.id.btnUpdate, 7);
    VIEW_IDS.put(R.id.lbl_password2, 8);
    VIEW_IDS.put(R.id.lbl_message2, 9);
    VIEW_IDS.put(R.id.imgNext2, 10);
    VIEW_IDS.put(R.id.v2, 11);
  }
  @NonNull
  public final ConstraintLayout rootConstraint;
  public long dirtyFlags = -1L;

  public SecurityPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest slot, 11, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root, index 1 the toolbar.
  private SecurityPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ordering example: the first two view arguments are slots 2 and 7, the two ConstraintLayouts,
    // and the last two are slots 6 and 11, the plain Views. The toolbar in slot 1 is passed ninth.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (ImageView) bindings[5], (ImageView) bindings[10], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (ToolbarV2) bindings[1], (View) bindings[6], (View) bindings[11]);
    this.rootConstraint = (ConstraintLayout) bindings[0];
    this.rootConstraint.setTag(null);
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
    // With local field count 0 there are no observed fields, so any change report is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ToolbarV2 toolbar = this.toolbar;
        // The title text is read from the toolbar's resources on each bind in which bit 0x1 was
        // set.
        toolbar.setTitle(toolbar.getResources().getString(R.string.securty_and_privacity));
    }
  }
}
