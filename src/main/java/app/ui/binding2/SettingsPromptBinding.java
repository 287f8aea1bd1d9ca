/*
 * Binding for a settings prompt whose root LinearLayout holds a goToSettings view and a btnCancel
 * view whose id comes from the com.dradatro.babiometricauth R class. The constructor maps three
 * slots and passes two of them to ButtonTextBinding; the dirty flag is the only state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class SettingsPromptBinding extends ButtonTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The two ids fill slots 1 and 2 and the root takes slot 0, hence 3 slots for mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goToSettings, 1);
    sViewsWithIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1;

  public SettingsPromptBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are looked up before the superclass constructor receives them
  private SettingsPromptBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (btnCancel) becomes the base's title TextView and slot 1 (goToSettings) its button,
    // so goToSettings must be a Button for the cast to succeed.
    super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
