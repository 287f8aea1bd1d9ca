/*
 * Abstract data binding that exposes a Button and a TextView as final fields. The static bind
 * method casts the binding produced for the service_error_dialog layout to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button button;

  @NonNull
  public final TextView txtSubTituloMnsj;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // The TextView parameter is stored as txtSubTituloMnsj, so subclasses must pass the subtitle
    // view in this position.
    this.txtSubTituloMnsj = textView;
  }

    /**
     * Binds a view inflated from service_error_dialog with the default component.
     */
    @androidx.annotation.NonNull
    public static ButtonTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default DataBindingComponent. The cast fails with ClassCastException if the
        // view's binding is of another type.
        return (ButtonTextBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.service_error_dialog);
    }
}
