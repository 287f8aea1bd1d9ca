package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_contracts (generated style): the views its screen reads, by id. */
public class FragmentQrRegisContractsBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.progress_toolbar, 2);
    sViewsWithIds.put(R.id.chkbx_account_request, 3);
    sViewsWithIds.put(R.id.lbl_account_request, 4);
    sViewsWithIds.put(R.id.chkbx_contract, 5);
    sViewsWithIds.put(R.id.lbl_contract, 6);
    sViewsWithIds.put(R.id.chkbx_banking_agreement, 7);
    sViewsWithIds.put(R.id.lbl_banking_agreement, 8);
    sViewsWithIds.put(R.id.btn_continue, 9);
  }

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ProgressV2 progressToolbar;
  @NonNull
  public final CheckBox chkbxAccountRequest;
  @NonNull
  public final TextView lblAccountRequest;
  @NonNull
  public final CheckBox chkbxContract;
  @NonNull
  public final TextView lblContract;
  @NonNull
  public final CheckBox chkbxBankingAgreement;
  @NonNull
  public final TextView lblBankingAgreement;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisContractsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentQrRegisContractsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.progressToolbar = (ProgressV2) bindings[2];
    this.chkbxAccountRequest = (CheckBox) bindings[3];
    this.lblAccountRequest = (TextView) bindings[4];
    this.chkbxContract = (CheckBox) bindings[5];
    this.lblContract = (TextView) bindings[6];
    this.chkbxBankingAgreement = (CheckBox) bindings[7];
    this.lblBankingAgreement = (TextView) bindings[8];
    this.btnContinue = (Button) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisContractsBinding bind(@NonNull View view) {
    return (FragmentQrRegisContractsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_contracts);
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
