package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of bams_ticket_share (the shared image of BAMSVoucherFrgament's voucher), in the order
 * TransactionItemBinding hands the views over; clFrame is the root, drawn into the image.
 */
public abstract class TransactionBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextViewMoneyV2 tvAmount;

  @NonNull
  public final TextView tvName;

  protected TransactionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvAccount, TextView tvDate, TextView tvFolio,
      TextViewMoneyV2 tvAmount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.clFrame = rootLayout;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @NonNull
  public static TransactionBindingBase bind(@NonNull View view) {
    return (TransactionBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bams_ticket_share);
  }
}
