package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.common.databinding.V2DialogRequestPhoneCodeBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Generated for v2_dialog_request_phone_code (nothing bound to a variable).
 */
public class CodeEntryBindingImpl extends V2DialogRequestPhoneCodeBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 1);
    sViewsWithIds.put(R.id.btnResendCode, 2);
    sViewsWithIds.put(R.id.etNum1, 3);
    sViewsWithIds.put(R.id.etNum2, 4);
    sViewsWithIds.put(R.id.etNum3, 5);
    sViewsWithIds.put(R.id.etNum4, 6);
    sViewsWithIds.put(R.id.etNum5, 7);
    sViewsWithIds.put(R.id.etNum6, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
    sViewsWithIds.put(R.id.ivInfo, 10);
    sViewsWithIds.put(R.id.lblInfo, 11);
    sViewsWithIds.put(R.id.llHeader, 12);
    sViewsWithIds.put(R.id.tvMessage, 13);
    sViewsWithIds.put(R.id.tvResendCode, 14);
    sViewsWithIds.put(R.id.tvTimer, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public CodeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private CodeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (LinearLayout) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (EditText) bindings[6],
        (EditText) bindings[7],
        (EditText) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[10],
        (TextView) bindings[11],
        (LinearLayout) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15]);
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
