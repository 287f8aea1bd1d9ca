/*
 * Binds a LinearLayout prompt that holds a settings button and a cancel text, both found by
 * resource id into a three-slot array and only cast. With no variables or expressions, the
 * binding's only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class SettingsPromptBindingImpl extends BaseViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the settings button and slot 2 the cancel text; the cancel id comes from another
    // package's R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goToSettings, 1);
    sViewsWithIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 2);
  }

  public SettingsPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private SettingsPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to route and returns false for every id.
    super(bindingComponent, root, 0
        );
    // views without own fields, only type-checked
    TextView cancelText = (TextView) bindings[2];
    Button settingsButton = (Button) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; hasPendingBindings reports true until the next pass clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock; no view is updated afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
