package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_success (generated style): the views its screen reads, by id. */
public class FragmentQrRegisSuccessBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lbl_congratulations_msg, 1);
    sViewsWithIds.put(R.id.info_user, 2);
    sViewsWithIds.put(R.id.im_copy, 3);
    sViewsWithIds.put(R.id.btn_continue, 4);
    sViewsWithIds.put(R.id.tv_version_app, 5);
    sViewsWithIds.put(R.id.tv_info_version, 6);
  }

  @NonNull
  public final TextView lblCongratulationsMsg;
  @NonNull
  public final TextView infoUser;
  @NonNull
  public final ImageView imCopy;
  @NonNull
  public final Button btnContinue;
  @NonNull
  public final TextView tvVersionApp;
  @NonNull
  public final TextView tvInfoVersion;

  private long mDirtyFlags = -1;

  public FragmentQrRegisSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentQrRegisSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.lblCongratulationsMsg = (TextView) bindings[1];
    this.infoUser = (TextView) bindings[2];
    this.imCopy = (ImageView) bindings[3];
    this.btnContinue = (Button) bindings[4];
    this.tvVersionApp = (TextView) bindings[5];
    this.tvInfoVersion = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisSuccessBinding bind(@NonNull View view) {
    return (FragmentQrRegisSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_success);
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
