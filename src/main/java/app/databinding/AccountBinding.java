package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_activity_ba_account: the profile's initials, name, user, phone and e-mail, and the
 * security and credit rows.
 */
public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditOption;

  @NonNull
  public final LinearLayout securityPrivacyOption;

  @NonNull
  public final TextView textCircle;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberPhone;

  @NonNull
  public final TextView tvUsername;

  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancellAccount, LinearLayout llSecurity, RelativeLayout rvIcon,
      TextView textCircle, ToolbarV2 toolbar, TextView tvEmail, TextView tvName,
      TextView tvNumberPhone, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditOption = llCancellAccount;
    this.securityPrivacyOption = llSecurity;
    this.textCircle = textCircle;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumberPhone = tvNumberPhone;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static AccountBinding bind(@NonNull View view) {
    return (AccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_activity_ba_account);
  }
}
