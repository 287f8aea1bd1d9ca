package qrregister.module.ui.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_code_gen (generated style): the views its screen reads, by id. */
public class FragmentQrRegisCodeGenBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.progress_toolbar, 2);
    sViewsWithIds.put(R.id.et_1, 3);
    sViewsWithIds.put(R.id.et_2, 4);
    sViewsWithIds.put(R.id.et_3, 5);
    sViewsWithIds.put(R.id.et_4, 6);
    sViewsWithIds.put(R.id.et_5, 7);
    sViewsWithIds.put(R.id.et_6, 8);
    sViewsWithIds.put(R.id.lbl_info_no_otp, 9);
    sViewsWithIds.put(R.id.tv_timer, 10);
    sViewsWithIds.put(R.id.separator1, 11);
    sViewsWithIds.put(R.id.btn_resend_code, 12);
    sViewsWithIds.put(R.id.tv_resend_code, 13);
    sViewsWithIds.put(R.id.btn_continue, 14);
  }

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ProgressV2 progressToolbar;
  @NonNull
  public final EditText et1;
  @NonNull
  public final EditText et2;
  @NonNull
  public final EditText et3;
  @NonNull
  public final EditText et4;
  @NonNull
  public final EditText et5;
  @NonNull
  public final EditText et6;
  @NonNull
  public final TextView lblInfoNoOtp;
  @NonNull
  public final TextView tvTimer;
  @NonNull
  public final View separator1;
  @NonNull
  public final LinearLayout btnResendCode;
  @NonNull
  public final TextView tvResendCode;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisCodeGenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentQrRegisCodeGenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.progressToolbar = (ProgressV2) bindings[2];
    this.et1 = (EditText) bindings[3];
    this.et2 = (EditText) bindings[4];
    this.et3 = (EditText) bindings[5];
    this.et4 = (EditText) bindings[6];
    this.et5 = (EditText) bindings[7];
    this.et6 = (EditText) bindings[8];
    this.lblInfoNoOtp = (TextView) bindings[9];
    this.tvTimer = (TextView) bindings[10];
    this.separator1 = (View) bindings[11];
    this.btnResendCode = (LinearLayout) bindings[12];
    this.tvResendCode = (TextView) bindings[13];
    this.btnContinue = (Button) bindings[14];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisCodeGenBinding bind(@NonNull View view) {
    return (FragmentQrRegisCodeGenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_code_gen);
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
