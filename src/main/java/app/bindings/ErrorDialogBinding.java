package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of bawc_error_dialog: the withdraw error dialog's message, its accept button and its exit option, and the
 * error code and app version that BAWCErrorFragment shows.
 */
public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorCodeText;

  @NonNull
  public final TextView versionText;

  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptButton, LinearLayout exitLayout, TextView subtitleText, TextView errorCodeText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.exitLayout = exitLayout;
    this.subtitleText = subtitleText;
    this.errorCodeText = errorCodeText;
    this.versionText = versionText;
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return (ErrorDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bawc_error_dialog);
  }
}
