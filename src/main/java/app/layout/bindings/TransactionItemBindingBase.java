package app.layout.bindings;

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
 * Binding of bab_ticket_share (the shared image of BABuyCompletedFragment's voucher), in the order
 * TransactionItemBinding hands the views over.
 */
public abstract class TransactionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewMoneyV2 moneyText;

  @NonNull
  public final TextView lblStoreConcept;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundableLayout iconLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout headerLayout;

  protected TransactionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextViewMoneyV2 moneyText, TextView lblStoreConcept,
      LinearLayout contentLayout, RoundableLayout iconLayout, TextView tvAccount, TextView tvDate,
      TextView tvFolio, TextView tvName, ConstraintLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.moneyText = moneyText;
    this.lblStoreConcept = lblStoreConcept;
    this.contentLayout = contentLayout;
    this.iconLayout = iconLayout;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvName = tvName;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static TransactionItemBindingBase bind(@NonNull View view) {
    return (TransactionItemBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bab_ticket_share);
  }
}
