/*
 * Holds nine views of the fragment_bau_curp form as final fields: two CURP inputs, their two error
 * texts, a mismatch text, the continue button, the logo, the progress bar and the root. A subclass
 * passes every view found in the layout to the constructor, which keeps these and drops the rest.
 * bind returns the binding for a view inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class CardFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final EditText etCurpOne;

  @NonNull
  public final EditText etCurpTwo;

  @NonNull
  public final TextView invalidCurp;

  @NonNull
  public final TextView invalidCurpTwo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView tvCurpMismatch;

  /**
   * Fields carry the names of their views' ids (et_curp_one is firstInput, invalid_curp helpText,
   * tv_curp_mismatch titleText). The header, label, hint, step and divider views are not kept.
   */
  public CardFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button submitButton, EditText firstInput, EditText secondInput,
      TextView helpText, TextView errorText, ImageView logo, ProgressV2 progressBar,
      TextView headerText, TextView titleText, TextView curpOneLabel, TextView curpTwoLabel,
      TextView hintText, TextView hintTwoText, TextView stepText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnContinuar = submitButton;
    this.etCurpOne = firstInput;
    this.etCurpTwo = secondInput;
    this.invalidCurp = helpText;
    // errorText arrives from slot 13, invalid_curp_two, so this field and invalidCurp hold the
    // error texts of the two inputs.
    this.invalidCurpTwo = errorText;
    // In CurpFormBinding the logo argument is slot 2, the close icon iv_close_curp.
    this.logo = logo;
    this.progressBar = progressBar;
    this.tvCurpMismatch = titleText;
  }

  @NonNull
  public static CardFormBindingBase bind(@NonNull View view) {
    // Fails with ClassCastException if the layout's binding is not a CardFormBindingBase.
    return (CardFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_curp);
  }
}
