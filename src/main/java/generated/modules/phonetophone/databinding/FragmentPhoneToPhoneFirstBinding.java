package generated.modules.phonetophone.databinding;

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

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

/** Data binding of layout fragment_phone_to_phone_first (generated style): the views its screen reads, by id. */
public class FragmentPhoneToPhoneFirstBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.lbl_tittlepay, 2);
    sViewsWithIds.put(R.id.lbl_saldo, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.box, 5);
    sViewsWithIds.put(R.id.tv_money_charge, 6);
    sViewsWithIds.put(R.id.et_money, 7);
    sViewsWithIds.put(R.id.lbl_max_mont, 8);
    sViewsWithIds.put(R.id.box_pay, 9);
    sViewsWithIds.put(R.id.tv_money_charge2, 10);
    sViewsWithIds.put(R.id.box_blue, 11);
    sViewsWithIds.put(R.id.text_box, 12);
    sViewsWithIds.put(R.id.reintentar, 13);
    sViewsWithIds.put(R.id.btn_continue, 14);
  }

  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView lblTittlepay;
  @NonNull
  public final TextView lblSaldo;
  @NonNull
  public final TextViewMoneyV2 tvMoney;
  @NonNull
  public final LinearLayout box;
  @NonNull
  public final TextViewMoneyV2 tvMoneyCharge;
  @NonNull
  public final EditText etMoney;
  @NonNull
  public final TextView lblMaxMont;
  @NonNull
  public final LinearLayout boxPay;
  @NonNull
  public final TextViewMoneyV2 tvMoneyCharge2;
  @NonNull
  public final LinearLayout boxBlue;
  @NonNull
  public final TextView textBox;
  @NonNull
  public final Button reintentar;
  @NonNull
  public final Button btnContinue;

  private long mDirtyFlags = -1;

  public FragmentPhoneToPhoneFirstBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentPhoneToPhoneFirstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.lblTittlepay = (TextView) bindings[2];
    this.lblSaldo = (TextView) bindings[3];
    this.tvMoney = (TextViewMoneyV2) bindings[4];
    this.box = (LinearLayout) bindings[5];
    this.tvMoneyCharge = (TextViewMoneyV2) bindings[6];
    this.etMoney = (EditText) bindings[7];
    this.lblMaxMont = (TextView) bindings[8];
    this.boxPay = (LinearLayout) bindings[9];
    this.tvMoneyCharge2 = (TextViewMoneyV2) bindings[10];
    this.boxBlue = (LinearLayout) bindings[11];
    this.textBox = (TextView) bindings[12];
    this.reintentar = (Button) bindings[13];
    this.btnContinue = (Button) bindings[14];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentPhoneToPhoneFirstBinding bind(@NonNull View view) {
    return (FragmentPhoneToPhoneFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_to_phone_first);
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
