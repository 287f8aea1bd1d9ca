package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_rpf_update_password: the new password and its confirmation, the messages under them, one icon per password rule, cancel and continue.
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextInputEditText pwduno;

  @NonNull
  public final TextView insertPass2;

  @NonNull
  public final TextInputEditText pwdconfirm;

  @NonNull
  public final TextView insertPass;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final ImageView checkLength;

  @NonNull
  public final ImageView checkUppercase;

  @NonNull
  public final ImageView checkLowercase;

  @NonNull
  public final ImageView checkNumber;

  @NonNull
  public final ImageView checkConsecutiveLetters;

  @NonNull
  public final ImageView checkConsecutiveNumbers;

  @NonNull
  public final ImageView checkRepeatedChars;

  @NonNull
  public final ImageView checkForbiddenWords;

  @NonNull
  public final Button btnContinue;

  protected PasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel,
      TextInputEditText pwduno,
      TextView insertPass2,
      TextInputEditText pwdconfirm,
      TextView insertPass,
      TextView txtError,
      ImageView checkLength,
      ImageView checkUppercase,
      ImageView checkLowercase,
      ImageView checkNumber,
      ImageView checkConsecutiveLetters,
      ImageView checkConsecutiveNumbers,
      ImageView checkRepeatedChars,
      ImageView checkForbiddenWords,
      Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.pwduno = pwduno;
    this.insertPass2 = insertPass2;
    this.pwdconfirm = pwdconfirm;
    this.insertPass = insertPass;
    this.txtError = txtError;
    this.checkLength = checkLength;
    this.checkUppercase = checkUppercase;
    this.checkLowercase = checkLowercase;
    this.checkNumber = checkNumber;
    this.checkConsecutiveLetters = checkConsecutiveLetters;
    this.checkConsecutiveNumbers = checkConsecutiveNumbers;
    this.checkRepeatedChars = checkRepeatedChars;
    this.checkForbiddenWords = checkForbiddenWords;
    this.btnContinue = btnContinue;
  }

  /**
   * Binds a view inflated from fragment_rpf_update_password with the default component.
   */
  @NonNull
  public static PasswordBaseBinding bind(@NonNull View view) {
    return (PasswordBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rpf_update_password);
  }
}
