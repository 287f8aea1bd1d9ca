package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_otp (generated style): the views its screen reads, by id. */
public class FragmentQrRegisOtpBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_num_qr_reg, 1);
    sViewsWithIds.put(R.id.tv_timer, 2);
    sViewsWithIds.put(R.id.btn_resend_code, 3);
    sViewsWithIds.put(R.id.btn_continue, 4);
  }

  @NonNull
  public final EditText etNumQrReg;
  @NonNull
  public final TextView tvTimer;
  @NonNull
  public final Button btnResendCode;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentQrRegisOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etNumQrReg = (EditText) bindings[1];
    this.tvTimer = (TextView) bindings[2];
    this.btnResendCode = (Button) bindings[3];
    this.btnContinue = (Button) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisOtpBinding bind(@NonNull View view) {
    return (FragmentQrRegisOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_otp);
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
      return mDirtyFlags != 0;
    }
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
