package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of bal_dialog_success: the login success dialog's message.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * Binds a view inflated from bal_dialog_success with the default component.
   */
  @NonNull
  public static ImageTextBaseBinding bind(@NonNull View view) {
    return (ImageTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bal_dialog_success);
  }
}
