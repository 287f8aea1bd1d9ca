/*
 * Implements DialogBinding by mapping the layout's views into numbered slots and handing them to
 * the superclass. No variables are bound, so the only binding state is one pending flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class DialogBindingImpl extends DialogBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  @NonNull
  public final ConstraintLayout rootLayout;
  public long pendingFlags;

  static {
    // Slot numbers index the array returned by mapBindings: 1 is the icon, 2 is the message and 3
    // is the close image, while slot 0 is left for the root layout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_message, 2);
    viewIdMap.put(R.id.iv_close, 3);
  }

  public DialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // The count of 4 covers slots 0 through 3.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private DialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
    super(component, view, 0,
            ((ImageView) bindings[3]), ((ImageView) bindings[1]), ((TextView) bindings[2]));
    // This -1 is replaced by 1 when invalidateAll runs at the end of this constructor.
    pendingFlags = -1L;
    rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object, int fieldIdValue) {
    return false;
  }
}
