package generated.modules.payofservice.databinding;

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

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout baps_fragment_data (generated style): the views its screen reads, by id. */
public class BapsFragmentDataBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar_data, 1);
    sViewsWithIds.put(R.id.progress_data, 2);
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.lbl_codigo, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.tv_error_ref, 6);
    sViewsWithIds.put(R.id.lbl_recibo, 7);
    sViewsWithIds.put(R.id.btn_scan, 8);
    sViewsWithIds.put(R.id.btn_continue_data, 9);
  }

  @NonNull
  public final ToolbarV2 toolbarData;
  @NonNull
  public final ProgressV2 progressData;
  @NonNull
  public final TextView titleLabel;
  @NonNull
  public final TextView lblCodigo;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView tvErrorRef;
  @NonNull
  public final TextView lblRecibo;
  @NonNull
  public final Button btnScan;
  @NonNull
  public final Button btnContinueData;

  private long mDirtyFlags = -1;

  public BapsFragmentDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BapsFragmentDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbarData = (ToolbarV2) bindings[1];
    this.progressData = (ProgressV2) bindings[2];
    this.titleLabel = (TextView) bindings[3];
    this.lblCodigo = (TextView) bindings[4];
    this.etCode = (EditText) bindings[5];
    this.tvErrorRef = (TextView) bindings[6];
    this.lblRecibo = (TextView) bindings[7];
    this.btnScan = (Button) bindings[8];
    this.btnContinueData = (Button) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentDataBinding bind(@NonNull View view) {
    return (BapsFragmentDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_data);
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
