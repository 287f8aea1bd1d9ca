/*
 * Binds a ConstraintLayout dialog with a top layout, check icon, title, subtitle, accept button
 * and cancel LinearLayout, all found by resource id. The accept button (slot 5) and cancel layout
 * (slot 6) go to ButtonLayoutBinding's fields; the others are only cast. A String is accepted at
 * variable id 4, but no view reads it, so executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class DialogConfirmBindingImpl extends ButtonLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 follow the order of these puts, and slot 0 is the root. The cancel id comes
    // from another package's R class, so the layout must use that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.fab_check, 2);
    sViewsWithIds.put(R.id.txtTituloMnsj, 3);
    sViewsWithIds.put(R.id.txtSubTituloMnsj, 4);
    sViewsWithIds.put(R.id.btnAccept, 5);
    sViewsWithIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 6);
  }

  public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is tracked, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (LinearLayout) bindings[6]
        );
    // views without own fields, only type-checked
    ImageView checkIcon = (ImageView) bindings[2];
    LinearLayout topLayout = (LinearLayout) bindings[1];
    TextView subtitleText = (TextView) bindings[4];
    TextView titleText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces every bit. The next executeBindings clears it without changing
        // any view.
        mDirtyFlags = 0x2L;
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
    if (4 == variableId) {
      // the value is only type-checked, nothing is bound
      java.lang.String buttonText = (java.lang.String) variable;
    }
    else {
      // Any id other than 4 returns false. A non-String value at id 4 throws ClassCastException
      // before true is returned.
      variableSet = false;
    }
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
      // The flags are taken and cleared under the lock; with nothing bound, no view is updated
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): null
    flag mapping end*/
}
