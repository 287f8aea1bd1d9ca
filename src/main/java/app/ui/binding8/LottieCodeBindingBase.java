package app.ui.binding8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for a four-digit code screen with an animation and a resend area.
 */
public abstract class LottieCodeBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView resendIcon;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView infoText;

  /**
   * Several fields take an argument of another name: passwordLabel gets titleText, infoIcon gets
   * closeIcon, resendIcon gets arrowIcon, timerText gets phoneValue and infoText gets
   * resendButton. Trace a field through these assignments, not by name.
   */
  public LottieCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView animationView, LinearLayout bottomBar,
      CardView cardView, EditText digit1, EditText digit2, EditText digit3, EditText digit4,
      TextView titleText, ImageView closeIcon, ImageView arrowIcon, ImageView resendIcon,
      TextView phoneValue, TextView passwordLabel, LinearLayout linearLayout,
      ConstraintLayout constraintLayout, TextView errorText, TextView resendText,
      TextView resendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.passwordLabel = titleText;
    this.infoIcon = closeIcon;
    this.resendIcon = arrowIcon;
    this.timerText = phoneValue;
    this.errorText = errorText;
    this.resendText = resendText;
    this.infoText = resendButton;
  }
}
