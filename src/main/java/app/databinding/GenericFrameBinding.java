/*
 * Binds a layout whose root holds an included top-menu layout and a frame. mapBindings fills a
 * three-slot array from INCLUDES and VIEW_IDS. The constructor then hands those slots to the
 * parent, links the included binding as a child and schedules a first bind. dirtyFlags is shared
 * under the object lock: invalidateAll and onFieldChange write it and executeBindings clears it.
 * Each of these steps also passes through to menuInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradatro.bienestarazteca.R;

public class GenericFrameBinding extends FrameIncludeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    // The size 3 matches the slot count given to mapBindings. setIncludes(0, ...) declares that
    // the view in slot 0 contains the include with the listed tag, stored in slot 1 and inflated
    // from the listed layout.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, 
            new String[] {"ba_top_menu_azteca_title", 
        },
        new int[] { 1, 
        },
        new int[] { R.layout.ba_top_menu_azteca_title, 
        });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.frameGeneric, 2);
  }
  @NonNull
  public final LinearLayoutCompat rootLayout;
  /**
   * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation. It
   * starts at -1 so every bit is set until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public GenericFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the layout root, index 1 the included top menu.
  private GenericFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the frame found through VIEW_IDS; the field count 1 reserves local field 0 for
    // observing menuInclude.
    super(bindingComponent, root, 1, (FrameLayout) bindings[2], (BaseRoundableBinding) bindings[1]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of menuInclude, so the child's rebind requests go through
    // this binding.
    setContainedBinding(this.menuInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any pending bit 0x1 is replaced by the full-invalidation bit alone.
        dirtyFlags = 2L;
    }
    // Invalidates the child as well, so a full rebind also rebinds the included menu.
    menuInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (menuInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    return true;
  }

  // Local field 0 is the included top menu binding.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMenuInclude((BaseRoundableBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the flags
   * unchanged.
   */
  private boolean onChangeMenuInclude(BaseRoundableBinding MenuInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The own flags are cleared without being read, since this layout binds nothing itself; only
    // the child's bindings run.
    executeBindingsOn(menuInclude);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    menuInclude.setLifecycleOwner(lifecycleOwner);
  }
}
