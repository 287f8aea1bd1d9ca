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

/** Data binding of layout fragment_qr_regis_contratos_view (generated style): the views its screen reads, by id. */
public class FragmentQrRegisContratosViewBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.progress_toolbar, 2);
    sViewsWithIds.put(R.id.check_aviso, 3);
    sViewsWithIds.put(R.id.lbl_account_request, 4);
    sViewsWithIds.put(R.id.iv_acc_arrow, 5);
    sViewsWithIds.put(R.id.check_terminos, 6);
    sViewsWithIds.put(R.id.lbl_contract, 7);
    sViewsWithIds.put(R.id.iv_contract_arrow, 8);
    sViewsWithIds.put(R.id.btn_continue, 9);
  }

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ProgressV2 progressToolbar;
  @NonNull
  public final CheckBox checkAviso;
  @NonNull
  public final TextView lblAccountRequest;
  @NonNull
  public final ImageView ivAccArrow;
  @NonNull
  public final CheckBox checkTerminos;
  @NonNull
  public final TextView lblContract;
  @NonNull
  public final ImageView ivContractArrow;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentQrRegisContratosViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentQrRegisContratosViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.progressToolbar = (ProgressV2) bindings[2];
    this.checkAviso = (CheckBox) bindings[3];
    this.lblAccountRequest = (TextView) bindings[4];
    this.ivAccArrow = (ImageView) bindings[5];
    this.checkTerminos = (CheckBox) bindings[6];
    this.lblContract = (TextView) bindings[7];
    this.ivContractArrow = (ImageView) bindings[8];
    this.btnContinue = (Button) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisContratosViewBinding bind(@NonNull View view) {
    return (FragmentQrRegisContratosViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_contratos_view);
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
