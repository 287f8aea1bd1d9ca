package generated.modules.payofservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;
import generated.modules.payofservice.databinding.ItemHighlightedServicesBinding;

/** Data binding of layout baps_fragment_summary (generated style): the views its screen reads, by id. */
public class BapsFragmentSummaryBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_resume, 2);
    sViewsWithIds.put(R.id.scroll_summary, 3);
    sViewsWithIds.put(R.id.iv_service_summ, 4);
    sViewsWithIds.put(R.id.tv_service_descr, 5);
    sViewsWithIds.put(R.id.tv_service_direction, 6);
    sViewsWithIds.put(R.id.tv_amount_pay, 7);
    sViewsWithIds.put(R.id.tv_comission, 8);
    sViewsWithIds.put(R.id.tv_account_descr, 9);
    sViewsWithIds.put(R.id.tv_account_saldo, 10);
    sViewsWithIds.put(R.id.btn_edit, 11);
    sViewsWithIds.put(R.id.btn_pay, 12);
  }

  @NonNull
  public final ToolbarV2 toolbar;
  @NonNull
  public final ProgressV2 progressResume;
  @NonNull
  public final ScrollView scrollSummary;
  @NonNull
  public final ItemHighlightedServicesBinding ivServiceSumm;
  @NonNull
  public final TextView tvServiceDescr;
  @NonNull
  public final TextView tvServiceDirection;
  @NonNull
  public final TextViewMoneyV2 tvAmountPay;
  @NonNull
  public final TextViewMoneyV2 tvComission;
  @NonNull
  public final TextView tvAccountDescr;
  @NonNull
  public final TextViewMoneyV2 tvAccountSaldo;
  @NonNull
  public final Button btnEdit;
  @NonNull
  public final Button btnPay;

  private long mDirtyFlags = -1;

  public BapsFragmentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private BapsFragmentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (ToolbarV2) bindings[1];
    this.progressResume = (ProgressV2) bindings[2];
    this.scrollSummary = (ScrollView) bindings[3];
    this.ivServiceSumm = ItemHighlightedServicesBinding.bind((View) bindings[4]);
    this.tvServiceDescr = (TextView) bindings[5];
    this.tvServiceDirection = (TextView) bindings[6];
    this.tvAmountPay = (TextViewMoneyV2) bindings[7];
    this.tvComission = (TextViewMoneyV2) bindings[8];
    this.tvAccountDescr = (TextView) bindings[9];
    this.tvAccountSaldo = (TextViewMoneyV2) bindings[10];
    this.btnEdit = (Button) bindings[11];
    this.btnPay = (Button) bindings[12];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentSummaryBinding bind(@NonNull View view) {
    return (BapsFragmentSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_summary);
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
