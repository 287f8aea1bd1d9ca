/*
 * Abstract binding base for the operations layout. The constructor takes 24 views but keeps only
 * six buttons, the toolbar and two text views in public fields. bind(View) returns the binding for
 * an inflated view of fragment_op_operations.
 */
package app.ui.bindings.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public abstract class RoundableLayoutsBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and callers read it at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RoundableLayout btnTiempoAire;

  @NonNull
  public final TextView txtText4;

  @NonNull
  public final RoundableLayout btnTarjetaRegalo;

  @NonNull
  public final RoundableLayout giftSobresButton;

  @NonNull
  public final RoundableLayout scholarshipButton;

  @NonNull
  public final RoundableLayout sendPayButton;

  @NonNull
  public final TextView txtText5;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final RoundableLayout withdrawButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are filled by parameter position, not by name. Subclasses must pass their casts in
   * exactly this order.
   */
  public RoundableLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundableLayout btnEnviarPagar, RoundableLayout btnLiberarBeca,
      RoundableLayout btnRetirarDinero, RoundableLayout btnSobres,
      RoundableLayout btnTarjetaRegalo, RoundableLayout btnTiempoAire, Guideline fifthGuide,
      Guideline firstGuide, Guideline fourthGuide, ImageView img, ImageView img2, ImageView img3,
      ImageView img4, ImageView img5, ImageView img6, Guideline secondGuide, Guideline thirdGuide,
      ToolbarV2 toolbar, TextView txtText, TextView txtText2, TextView txtText3,
      TextView txtText4, TextView txtText5, TextView txtText6) {
    super(_bindingComponent, _root, _localFieldCount);
    // Four buttons are renamed when stored: btnLiberarBeca becomes scholarshipButton,
    // btnRetirarDinero withdrawButton, btnSobres giftSobresButton and btnEnviarPagar
    // sendPayButton. The remaining fields keep their parameter names.
    this.btnTiempoAire = btnTiempoAire;
    this.scholarshipButton = btnLiberarBeca;
    this.withdrawButton = btnRetirarDinero;
    this.giftSobresButton = btnSobres;
    this.btnTarjetaRegalo = btnTarjetaRegalo;
    this.sendPayButton = btnEnviarPagar;
    this.toolbar = toolbar;
    this.txtText4 = txtText4;
    this.txtText5 = txtText5;
  }

  @NonNull
  public static RoundableLayoutsBinding bind(@NonNull View view) {
    // Passes a null binding component rather than the default one, then casts the binding returned
    // for fragment_op_operations to this type.
    return (RoundableLayoutsBinding) ViewDataBinding.bind(null, view, com.dradatro.bienestarazteca.R.layout.fragment_op_operations);
  }
}
