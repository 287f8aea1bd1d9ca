package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

/**
 * Generated for fragment_rpf_update_password (nothing bound to a variable).
 */
public class PasswordRulesBinding extends PasswordBaseBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.pwduno, 2);
    sViewsWithIds.put(R.id.insertPass2, 3);
    sViewsWithIds.put(R.id.pwdconfirm, 4);
    sViewsWithIds.put(R.id.insertPass, 5);
    sViewsWithIds.put(R.id.txtError, 6);
    sViewsWithIds.put(R.id.checkLength, 7);
    sViewsWithIds.put(R.id.checkUppercase, 8);
    sViewsWithIds.put(R.id.checkLowercase, 9);
    sViewsWithIds.put(R.id.checkNumber, 10);
    sViewsWithIds.put(R.id.checkConsecutiveLetters, 11);
    sViewsWithIds.put(R.id.checkConsecutiveNumbers, 12);
    sViewsWithIds.put(R.id.checkRepeatedChars, 13);
    sViewsWithIds.put(R.id.checkForbiddenWords, 14);
    sViewsWithIds.put(R.id.btnContinue, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public PasswordRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private PasswordRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextInputEditText) bindings[2],
        (TextView) bindings[3],
        (TextInputEditText) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[10],
        (ImageView) bindings[11],
        (ImageView) bindings[12],
        (ImageView) bindings[13],
        (ImageView) bindings[14],
        (Button) bindings[15]);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
