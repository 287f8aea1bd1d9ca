/*
 * Exposes the close button and two labels of the fragment_success layout as public final fields.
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

public abstract class InfoSmsBindingBase extends ViewDataBinding {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
  }

  /**
   * Takes views in this fixed parameter order. For example, the infoSmsLabel argument is whatever
   * view the subclass passes third.
   */
  public InfoSmsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCerrarFelici, ImageView imageView, TextView infoSmsLabel, LinearLayout layoutInfoSMS,
      TextView textView2, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerrarFelici = btnCerrarFelici;
    this.infoSmsLabel = infoSmsLabel;
    this.textView2 = textView2;
  }

  @NonNull
  public final Button btnCerrarFelici;

  @NonNull
  public final TextView infoSmsLabel;

  @NonNull
  public final TextView textView2;

  /**
   * Looks the binding up through the default DataBindingComponent and the fragment_success layout
   * id, then casts it to this base type.
   */
  @NonNull
  public static InfoSmsBindingBase bind(@NonNull View view) {
    return (InfoSmsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_success);
  }
}
