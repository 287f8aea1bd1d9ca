package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_bagc_voucher (BAGCVoucherFragment), in the order ReceiptBinding hands the
 * views over. The views the screen uses carry its short names, in the order of their ids: a
 * (btnFinalizar), b (btn_share), c (tv_account), d (tv_code), e (tv_date), f (tv_folio),
 * g (tv_money), h (tv_name).
 */
public abstract class ReceiptBindingBase extends ViewDataBinding {
  @NonNull
  public final Button a;

  @NonNull
  public final RoundableLayout b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextViewMoneyV2 g;

  @NonNull
  public final TextView h;

  protected ReceiptBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinalizar, RoundableLayout btnShare, RoundableLayout icShare,
      TextView lblItemDescription, TextView lblItemTime, LinearLayout linearLayout,
      LinearLayout llContent, RoundableLayout rlIcon, TextView tvAccount, TextView tvCode,
      TextView tvDate, TextView tvFolio, TextViewMoneyV2 tvMoney, TextView tvName, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = btnFinalizar;
    this.b = btnShare;
    this.c = tvAccount;
    this.d = tvCode;
    this.e = tvDate;
    this.f = tvFolio;
    this.g = tvMoney;
    this.h = tvName;
  }

  @NonNull
  public static ReceiptBindingBase bind(@NonNull View view) {
    return (ReceiptBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bagc_voucher);
  }
}
