package app.ui.databinding.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of v2_dialog_request_password: the password field, the amount and the buttons.
 */
public abstract class V2DialogRequestPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvShowAmount;

  protected V2DialogRequestPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmClose,
      Button btnContinue,
      TextInputEditText etPassword,
      ImageView ivClose,
      ImageView ivSuccess,
      LinearLayout llHeader,
      TextInputLayout tilPassword,
      TextView tvAmount,
      TextView tvShowAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmClose = btnConfirmClose;
    this.btnContinue = btnContinue;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.llHeader = llHeader;
    this.tilPassword = tilPassword;
    this.tvAmount = tvAmount;
    this.tvShowAmount = tvShowAmount;
  }

  /**
   * Binds a view inflated from v2_dialog_request_password with the default component.
   */
  @NonNull
  public static V2DialogRequestPasswordBinding bind(@NonNull View view) {
    return (V2DialogRequestPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.v2_dialog_request_password);
  }
}
