/*
 * Holds the fragment_bau_otp verification views as final fields: four code inputs, the error,
 * timer and resend texts, the resend container and a few icons. A subclass passes the views found
 * in the layout in a fixed parameter order, and the constructor stores some and drops the rest.
 * bind returns the binding for a view inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCodeBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A LinearLayout, not a Button; in CodeVerificationBinding it is slot 16, btn_resend_code.
   */
  @NonNull
  public final LinearLayout btnResendCode;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView infoNumCodeMovil;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView tvTimer;

  /**
   * The arguments come in the order of their ids, so several fields take an argument of another
   * name: infoNumCodeMovil gets titleText, infoIcon gets closeIcon (iv_close), ivInfo gets
   * arrowIcon, timerText gets phoneValue (lbl_info) and tvTimer gets resendButton (tv_timer).
   */
  public LottieCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView animationView, LinearLayout bottomBar,
      CardView cardView, EditText digit1, EditText digit2, EditText digit3, EditText digit4,
      TextView titleText, ImageView closeIcon, ImageView arrowIcon, ImageView resendIcon,
      TextView phoneValue, TextView passwordLabel, LinearLayout linearLayout,
      ConstraintLayout constraintLayout, TextView errorText, TextView resendText,
      TextView resendButton) {
    // Thirteen of the nineteen views are kept; animationView, cardView, resendIcon, passwordLabel,
    // linearLayout and constraintLayout are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnResendCode = bottomBar;
    // et1 to et4 take digit1 to digit4 in order, which are slots 9 to 12 in
    // CodeVerificationBinding.
    this.et1 = digit1;
    this.et2 = digit2;
    this.et3 = digit3;
    this.et4 = digit4;
    this.infoNumCodeMovil = titleText;
    this.infoIcon = closeIcon;
    this.ivInfo = arrowIcon;
    this.timerText = phoneValue;
    this.tvErrorCode = errorText;
    // resendText is slot 17, tv_resend_code.
    this.resendText = resendText;
    this.tvTimer = resendButton;
  }

  @NonNull
  public static LottieCodeBindingBase bind(@NonNull View view) {
    // Throws ClassCastException if the layout binds to another class.
    return (LottieCodeBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_otp);
  }
}
