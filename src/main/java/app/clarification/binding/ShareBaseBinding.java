package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Generated-style base of the dispute success screen (bacl_dialog_success); ShareTicketBinding is
 * its implementation: folio, request and answer dates, disclaimer, amount, close and share.
 */
public abstract class ShareBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RoundableLayout btnShare;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView folio;

  @NonNull
  public final TextView lblItemDescription;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  protected ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, RoundableLayout btnShare, TextView date, TextView folio,
      TextView lblItemDescription, LinearLayout llContent, TextView tvAccount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.date = date;
    this.folio = folio;
    this.lblItemDescription = lblItemDescription;
    this.llContent = llContent;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @NonNull
  public static ShareBaseBinding bind(@NonNull View view) {
    return (ShareBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacl_dialog_success);
  }
}
