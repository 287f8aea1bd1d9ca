package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Base for a two-field form with help and error texts. Its fields are filled only in this
 * constructor.
 */
public abstract class CardFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Stored fields take the argument of the same name. The header, label, hint, step and divider
   * views are passed in but not kept.
   */
  public CardFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button submitButton, EditText firstInput, EditText secondInput,
      TextView helpText, TextView errorText, ImageView logo, ProgressV2 progressBar,
      TextView headerText, TextView titleText, TextView curpOneLabel, TextView curpTwoLabel,
      TextView hintText, TextView hintTwoText, TextView stepText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.helpText = helpText;
    this.errorText = errorText;
    this.logo = logo;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
