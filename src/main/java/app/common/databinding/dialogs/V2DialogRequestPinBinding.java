package app.common.databinding.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.edittext.OtpEditText;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of v2_dialog_request_pin; its variable noDigits is the length of the code field.
 */
public abstract class V2DialogRequestPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final OtpEditText oetNip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Integer mNoDigits;

  protected V2DialogRequestPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      TextView btnExit,
      Button btnResendCode,
      ImageView ivClose,
      ImageView ivInfo,
      TextView lblInfo,
      LinearLayout llHeader,
      OtpEditText oetNip,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.btnResendCode = btnResendCode;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.lblInfo = lblInfo;
    this.llHeader = llHeader;
    this.oetNip = oetNip;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setNoDigits(@Nullable Integer noDigits);

  @Nullable
  public Integer getNoDigits() {
    return mNoDigits;
  }

  /**
   * Binds a view inflated from v2_dialog_request_pin with the default component.
   */
  @NonNull
  public static V2DialogRequestPinBinding bind(@NonNull View view) {
    return (V2DialogRequestPinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.v2_dialog_request_pin);
  }
}
