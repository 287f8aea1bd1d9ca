package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_bams_voucher_frgament (BAMSVoucherFrgament): the top-up voucher, in the order
 * ServiceDetailBinding hands the views over.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final RoundableLayout btnShare;

  @NonNull
  public final ImageView btnBack;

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

  protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, RoundableLayout btnShare, ImageView btnBack, TextView tvAccount,
      TextView tvDate, TextView tvFolio, TextViewMoneyV2 tvAmount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnShare = btnShare;
    this.btnBack = btnBack;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvFolio = tvFolio;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @NonNull
  public static DetailBindingBase bind(@NonNull View view) {
    return (DetailBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bams_voucher_frgament);
  }
}
