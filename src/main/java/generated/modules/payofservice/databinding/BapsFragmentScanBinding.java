package generated.modules.payofservice.databinding;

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

import com.budiyev.android.codescanner.CodeScannerView;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout baps_fragment_scan (generated style): the views its screen reads, by id. */
public class BapsFragmentScanBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_close_scan, 1);
    sViewsWithIds.put(R.id.header_first, 2);
    sViewsWithIds.put(R.id.header_second, 3);
    sViewsWithIds.put(R.id.btn_codigo_qr, 4);
    sViewsWithIds.put(R.id.btn_codigo_barras, 5);
    sViewsWithIds.put(R.id.scanner_qr_view, 6);
    sViewsWithIds.put(R.id.scanner_bar_view, 7);
  }

  @NonNull
  public final ImageView btnCloseScan;
  @NonNull
  public final TextView headerFirst;
  @NonNull
  public final TextView headerSecond;
  @NonNull
  public final Button btnCodigoQr;
  @NonNull
  public final Button btnCodigoBarras;
  @NonNull
  public final CodeScannerView scannerQrView;
  @NonNull
  public final CodeScannerView scannerBarView;

  private long mDirtyFlags = -1;

  public BapsFragmentScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BapsFragmentScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnCloseScan = (ImageView) bindings[1];
    this.headerFirst = (TextView) bindings[2];
    this.headerSecond = (TextView) bindings[3];
    this.btnCodigoQr = (Button) bindings[4];
    this.btnCodigoBarras = (Button) bindings[5];
    this.scannerQrView = (CodeScannerView) bindings[6];
    this.scannerBarView = (CodeScannerView) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentScanBinding bind(@NonNull View view) {
    return (BapsFragmentScanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_scan);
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
