package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of bagc_ticket_share (the shared image of BAGCVoucherFragment), in the order
 * TransferDetailBinding hands the views over. The views the screen uses carry its short names:
 * a (the root), b (tv_account), c (tv_code), d (tv_date), e (tv_folio), f (tv_money), g (tv_name).
 */
public abstract class TransferBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextViewMoneyV2 f;

  @NonNull
  public final TextView g;

  protected TransferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView lblItemDescription, TextView lblItemTime,
      LinearLayout llContent, RoundableLayout rlIcon, TextView tvAccount, TextView tvCode,
      TextView tvDate, TextView tvFolio, TextViewMoneyV2 tvMoney, TextView tvName,
      ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.a = rootLayout;
    this.b = tvAccount;
    this.c = tvCode;
    this.d = tvDate;
    this.e = tvFolio;
    this.f = tvMoney;
    this.g = tvName;
  }

  @NonNull
  public static TransferBaseBinding bind(@NonNull View view) {
    return (TransferBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bagc_ticket_share);
  }
}
