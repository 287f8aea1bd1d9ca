package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.login.databinding.ActivityBalLoginBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Generated for bal_activity_login (nothing bound to a variable).
 */
public class SessionLoginBinding extends ActivityBalLoginBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.normalLayout, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.lblInitSession, 3);
    sViewsWithIds.put(R.id.contentUserSaved, 4);
    sViewsWithIds.put(R.id.tvUserSaved, 5);
    sViewsWithIds.put(R.id.txtDeleteUser, 6);
    sViewsWithIds.put(R.id.tvUser, 7);
    sViewsWithIds.put(R.id.tilUser, 8);
    sViewsWithIds.put(R.id.edtUser, 9);
    sViewsWithIds.put(R.id.tilPassword, 10);
    sViewsWithIds.put(R.id.edtPassword, 11);
    sViewsWithIds.put(R.id.txtError, 12);
    sViewsWithIds.put(R.id.btnInitSession, 13);
    sViewsWithIds.put(R.id.txtRecoveryUser, 14);
    sViewsWithIds.put(R.id.txtRecoveryPassword, 15);
    sViewsWithIds.put(R.id.btnRegister, 16);
    sViewsWithIds.put(R.id.btnUpdateData, 17);
    sViewsWithIds.put(R.id.btnIngresarConFolio, 18);
    sViewsWithIds.put(R.id.tvVersion, 19);
    sViewsWithIds.put(R.id.fragment_container, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public SessionLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private SessionLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextInputLayout) bindings[8],
        (TextInputEditText) bindings[9],
        (TextInputLayout) bindings[10],
        (TextInputEditText) bindings[11],
        (TextView) bindings[12],
        (Button) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (Button) bindings[16],
        (Button) bindings[17],
        (Button) bindings[18],
        (TextView) bindings[19],
        (FrameLayout) bindings[20]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
