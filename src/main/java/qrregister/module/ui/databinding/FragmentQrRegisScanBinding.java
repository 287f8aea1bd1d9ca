package qrregister.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_qr_regis_scan (generated style): the views its screen reads, by id. */
public class FragmentQrRegisScanBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.scanner_view, 2);
    sViewsWithIds.put(R.id.btn_regis_normal, 3);
  }

  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final CodeScannerView scannerView;
  @NonNull
  public final Button btnRegisNormal;

  private long mDirtyFlags = -1;

  public FragmentQrRegisScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentQrRegisScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    this.scannerView = (CodeScannerView) bindings[2];
    this.btnRegisNormal = (Button) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentQrRegisScanBinding bind(@NonNull View view) {
    return (FragmentQrRegisScanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_regis_scan);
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
