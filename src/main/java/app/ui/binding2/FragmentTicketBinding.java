package app.ui.binding2;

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
 * Binding of fragment_ticket: the ATM withdrawal's ticket (amount, date, account, folio), its
 * share button and the done button.
 */
public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;
  @NonNull
  public final RoundableLayout shareButton;
  @NonNull
  public final RoundableLayout icShare;
  @NonNull
  public final LinearLayout mainLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RoundableLayout rlIcon;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvFolio;
  @NonNull
  public final TextViewMoneyV2 moneyviewAmount;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final View vHeader;

  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, RoundableLayout shareButton, RoundableLayout icShare, LinearLayout mainLayout,
      LinearLayout rootLayout, RoundableLayout rlIcon, TextView tvAccount, TextView tvDate,
      TextView tvFolio, TextViewMoneyV2 moneyviewAmount, TextView tvName, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.shareButton = shareButton;
    this.icShare = icShare;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
    this.rlIcon = rlIcon;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.moneyviewAmount = moneyviewAmount;
    this.tvName = tvName;
    this.vHeader = vHeader;
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    return (FragmentTicketBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ticket);
  }
}
