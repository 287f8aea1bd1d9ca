package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of bacu_token_error_dialog: the error message and its accept button.
 */
public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView txtSubTituloMnsj;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept,
      TextView txtSubTituloMnsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.txtSubTituloMnsj = txtSubTituloMnsj;
  }

  /**
   * Binds a view inflated from bacu_token_error_dialog with the default component.
   */
  @NonNull
  public static MessageBinding bind(@NonNull View view) {
    return (MessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacu_token_error_dialog);
  }
}
