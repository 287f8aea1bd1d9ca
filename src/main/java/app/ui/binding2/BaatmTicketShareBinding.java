package app.ui.binding2;

import android.view.LayoutInflater;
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
 * Binding of baatm_ticket_share: the ATM withdrawal's ticket drawn off screen to be shared as an
 * image.
 */
public abstract class BaatmTicketShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextViewMoneyV2 totalTextview;
  @NonNull
  public final TextView lblStoreConcept;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final RoundableLayout rlIcon;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvFolio;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final ConstraintLayout vHeader;

  protected BaatmTicketShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextViewMoneyV2 totalTextview, TextView lblStoreConcept,
      LinearLayout llContent, RoundableLayout rlIcon, TextView tvAccount, TextView tvDate,
      TextView tvFolio, TextView tvName, ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.totalTextview = totalTextview;
    this.lblStoreConcept = lblStoreConcept;
    this.llContent = llContent;
    this.rlIcon = rlIcon;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvName = tvName;
    this.vHeader = vHeader;
  }

  @NonNull
  public static BaatmTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaatmTicketShareBinding>inflateInternal(inflater, R.layout.baatm_ticket_share, null, false, DataBindingUtil.getDefaultComponent());
  }
}
