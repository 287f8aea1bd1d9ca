/*
 * Exposes the close button and error label of the fragment_error layout as public final fields.
 * The static bind returns the binding for a view already inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class ErrorSmsBindingBase extends ViewDataBinding {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
  }

  /**
   * Parameter order is fixed, and subclasses pass views in exactly this sequence. The component,
   * root and field count go on to ViewDataBinding.
   */
  public ErrorSmsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCerrarFelici, TextView errorlbl, ImageView imageView, LinearLayout layoutInfoSMS,
      TextView textView2, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerrarFelici = btnCerrarFelici;
    this.errorlbl = errorlbl;
  }

  @NonNull
  public final Button btnCerrarFelici;

  @NonNull
  public final TextView errorlbl;

  /**
   * Resolves the binding through the default DataBindingComponent and the fragment_error layout
   * id, then casts it to this base type.
   */
  @NonNull
  public static ErrorSmsBindingBase bind(@NonNull View view) {
    return (ErrorSmsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error);
  }
}
