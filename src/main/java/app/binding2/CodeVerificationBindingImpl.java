/*
 * Binds a RelativeLayout screen with an amount label, a message, six EditTexts, a timer, a resend
 * text, a cancel text and a continue button. All twelve child views are found by resource id into
 * a thirteen-slot array, cast to check their type, and not kept. The binding therefore holds no
 * view fields and no variables. Its only state is mDirtyFlags: the constructor clears the root's
 * tag, stores the binding on the root and schedules a pass that just clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class CodeVerificationBindingImpl extends PlainBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 12 follow the order of these puts, and slot 0 is the root. Two ids come from
    // other packages' R classes, so the layout's views must carry those ids for the lookup to find
    // them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtMontoEnvio, 1);
    sViewsWithIds.put(com.appsflyer.R.id.message, 2);
    sViewsWithIds.put(R.id.txt1, 3);
    sViewsWithIds.put(R.id.txt2, 4);
    sViewsWithIds.put(R.id.txt3, 5);
    sViewsWithIds.put(R.id.txt4, 6);
    sViewsWithIds.put(R.id.txt5, 7);
    sViewsWithIds.put(R.id.txt6, 8);
    sViewsWithIds.put(R.id.timer, 9);
    sViewsWithIds.put(R.id.reSend, 10);
    sViewsWithIds.put(com.dradatro.babiometricauth.R.id.btnCancel, 11);
    sViewsWithIds.put(R.id.btnContinue, 12);
  }

  public CodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private CodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is tracked, so onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        );
    // views without own fields, only type-checked
    TextView cancelText = (TextView) bindings[11];
    Button continueButton = (Button) bindings[12];
    TextView messageText = (TextView) bindings[2];
    TextView resendText = (TextView) bindings[10];
    TextView timerText = (TextView) bindings[9];
    EditText digit1 = (EditText) bindings[3];
    EditText digit2 = (EditText) bindings[4];
    EditText digit3 = (EditText) bindings[5];
    EditText digit4 = (EditText) bindings[6];
    EditText digit5 = (EditText) bindings[7];
    EditText digit6 = (EditText) bindings[8];
    TextView amountText = (TextView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; once it is set, hasPendingBindings returns true until
        // executeBindings runs.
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
    // With no observed fields, every local field id falls to the default case and reports no
    // change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock; with no bound expressions, no view is
      // touched afterwards.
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
