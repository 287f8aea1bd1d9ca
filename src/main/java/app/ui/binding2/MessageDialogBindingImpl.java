package app.ui.binding2;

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
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class MessageDialogBindingImpl extends MessageDialogBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;
  public long pendingFlags;

  static {
    // Views occupy slots 1 to 8 and slot 0 holds the root, which is why nine entries are mapped.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ll_top, 1);
    viewIdMap.put(R.id.fab_check, 2);
    viewIdMap.put(R.id.txtTituloMnsj, 3);
    viewIdMap.put(R.id.txtSubTituloMnsj, 4);
    viewIdMap.put(R.id.btnAccept, 5);
    viewIdMap.put(R.id.linearLayout2, 6);
    viewIdMap.put(R.id.errorInformation, 7);
    viewIdMap.put(R.id.versionApp, 8);
  }

  public MessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private MessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order. For example, the
    // slot 5 button comes first and the slot 3 title comes before the two added last.
    super(bindingComponent, root, 0, ((Button) bindings[5]), ((ImageView) bindings[2]),
            ((LinearLayout) bindings[6]), ((LinearLayout) bindings[1]), ((TextView) bindings[4]),
            ((TextView) bindings[3]), ((TextView) bindings[7]), ((TextView) bindings[8]));
    pendingFlags = -1L;
    rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Only id 21 is accepted, and returning false for any other id lets the caller treat it as
    // unknown. A non-String value throws ClassCastException, while null passes.
    switch (variableId) {
      case 21:
        // The value is only type-checked; nothing is bound from it.
        String message = (String) variable;
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean onFieldChange(final int fieldId, final Object object, final int fieldIdValue) {
    return false;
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
      // Any non-zero value reads as pending until executeBindings resets it to 0.
      pendingFlags = 2L;
    }
    requestRebind();
  }
}
