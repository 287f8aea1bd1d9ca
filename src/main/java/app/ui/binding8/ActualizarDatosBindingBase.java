/*
 * Holds typed references to views of the fragment_bau_telephone_number layout for code that drives
 * the screen. Subclasses supply the views through the constructor, and the static bind returns the
 * binding for a view already inflated from that layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class ActualizarDatosBindingBase extends ViewDataBinding {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
  }

  /**
   * Takes the mapped views in a fixed parameter order that a subclass must match argument by
   * argument. It passes only the component, root and field count on to ViewDataBinding.
   */
  public ActualizarDatosBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnContinuar, CardView cardReturn, EditText etNumber,
      TextView invalidPhone, ImageView ivClose, ProgressV2 progressToolbar,
      TextView tvActualizarDatos, TextView tvAddress, TextView tvNumber, TextView tvStepOne,
      TextView tvStepOneTitle, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuar = btnContinuar;
    this.cardReturn = cardReturn;
    this.etNumber = etNumber;
    this.invalidPhone = invalidPhone;
    this.ivClose = ivClose;
    this.progressToolbar = progressToolbar;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView invalidPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Finds the binding through the default DataBindingComponent and this layout id, then casts it
   * to this base type.
   */
  @NonNull
  public static ActualizarDatosBindingBase bind(@NonNull View view) {
    return (ActualizarDatosBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_telephone_number);
  }
}
