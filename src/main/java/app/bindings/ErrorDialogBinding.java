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
 * Binding of bawc_error_dialog: the withdraw error dialog's message, its accept button and its exit option.
 */
public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final TextView subtitleText;

  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptButton, LinearLayout exitLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.exitLayout = exitLayout;
    this.subtitleText = subtitleText;
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return (ErrorDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bawc_error_dialog);
  }
}
