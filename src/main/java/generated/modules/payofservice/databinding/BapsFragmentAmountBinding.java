package generated.modules.payofservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import generated.modules.payofservice.databinding.BapsCardServiceBinding;

/** Data binding of layout baps_fragment_amount (generated style): the views its screen reads, by id. */
public class BapsFragmentAmountBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar_amount, 1);
    sViewsWithIds.put(R.id.progress_amount, 2);
    sViewsWithIds.put(R.id.incl_card_service, 3);
    sViewsWithIds.put(R.id.tv_balance_account, 4);
    sViewsWithIds.put(R.id.tv_money_check, 5);
    sViewsWithIds.put(R.id.et_money, 6);
    sViewsWithIds.put(R.id.spinner_valores_fijos, 7);
    sViewsWithIds.put(R.id.tv_error_amount, 8);
    sViewsWithIds.put(R.id.btn_continue_amount, 9);
  }

  @NonNull
  public final ToolbarV2 toolbarAmount;
  @NonNull
  public final ProgressV2 progressAmount;
  @NonNull
  public final BapsCardServiceBinding inclCardService;
  @NonNull
  public final TextViewMoneyV2 tvBalanceAccount;
  @NonNull
  public final TextViewMoneyV2 tvMoneyCheck;
  @NonNull
  public final EditText etMoney;
  @NonNull
  public final Spinner spinnerValoresFijos;
  @NonNull
  public final TextView tvErrorAmount;
  @NonNull
  public final Button btnContinueAmount;

  private long mDirtyFlags = -1;

  public BapsFragmentAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BapsFragmentAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbarAmount = (ToolbarV2) bindings[1];
    this.progressAmount = (ProgressV2) bindings[2];
    this.inclCardService = BapsCardServiceBinding.bind((View) bindings[3]);
    this.tvBalanceAccount = (TextViewMoneyV2) bindings[4];
    this.tvMoneyCheck = (TextViewMoneyV2) bindings[5];
    this.etMoney = (EditText) bindings[6];
    this.spinnerValoresFijos = (Spinner) bindings[7];
    this.tvErrorAmount = (TextView) bindings[8];
    this.btnContinueAmount = (Button) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BapsFragmentAmountBinding bind(@NonNull View view) {
    return (BapsFragmentAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.baps_fragment_amount);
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
