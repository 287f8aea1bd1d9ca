package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_validate_develop_options: the developer-options notice and its button.
 */
public abstract class BaseDevelopOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected BaseDevelopOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static BaseDevelopOptionsDialogBinding bind(@NonNull View view) {
    return (BaseDevelopOptionsDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_validate_develop_options);
  }
}
