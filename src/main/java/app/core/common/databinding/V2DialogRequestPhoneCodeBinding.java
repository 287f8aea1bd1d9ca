package app.core.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of v2_dialog_request_phone_code: six one-digit fields, the resend button with its countdown.
 */
public abstract class V2DialogRequestPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout btnResendCode;

  @NonNull
  public final EditText etNum1;

  @NonNull
  public final EditText etNum2;

  @NonNull
  public final EditText etNum3;

  @NonNull
  public final EditText etNum4;

  @NonNull
  public final EditText etNum5;

  @NonNull
  public final EditText etNum6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTimer;

  protected V2DialogRequestPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      LinearLayout btnResendCode,
      EditText etNum1,
      EditText etNum2,
      EditText etNum3,
      EditText etNum4,
      EditText etNum5,
      EditText etNum6,
      ImageView ivClose,
      ImageView ivInfo,
      TextView lblInfo,
      LinearLayout llHeader,
      TextView tvMessage,
      TextView tvResendCode,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnResendCode = btnResendCode;
    this.etNum1 = etNum1;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.etNum5 = etNum5;
    this.etNum6 = etNum6;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.lblInfo = lblInfo;
    this.llHeader = llHeader;
    this.tvMessage = tvMessage;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
  }

  /**
   * Binds a view inflated from v2_dialog_request_phone_code with the default component.
   */
  @NonNull
  public static V2DialogRequestPhoneCodeBinding bind(@NonNull View view) {
    return (V2DialogRequestPhoneCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.v2_dialog_request_phone_code);
  }
}
