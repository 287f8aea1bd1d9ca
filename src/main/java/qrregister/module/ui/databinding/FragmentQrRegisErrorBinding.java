package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_error (generated style): the views its screen reads, by id. */
public class FragmentQrRegisErrorBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_error_qr_regis, 1);
    sViewsWithIds.put(R.id.version_app, 2);
    sViewsWithIds.put(R.id.error_information, 3);
    sViewsWithIds.put(R.id.btn_continuar, 4);
  }

  @NonNull
  public final TextView tvErrorQrRegis;
  @NonNull
  public final TextView versionApp;
  @NonNull
  public final TextView errorInformation;
  @NonNull
  public final Button btnContinuar;

  private long mDirtyFlags = -1;

  public FragmentQrRegisErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentQrRegisErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvErrorQrRegis = (TextView) bindings[1];
    this.versionApp = (TextView) bindings[2];
    this.errorInformation = (TextView) bindings[3];
    this.btnContinuar = (Button) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisErrorBinding bind(@NonNull View view) {
    return (FragmentQrRegisErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_error);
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
