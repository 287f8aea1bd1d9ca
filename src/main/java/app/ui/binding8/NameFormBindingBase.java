/*
 * Holds the fragment_bau_personal_data views that are used later as final fields filled by a
 * subclass constructor: three text inputs, four text views, the continue button, a card, a close
 * icon, the progress bar and the root. bind returns the binding for a view inflated from that
 * layout.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class NameFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnContinuar;

  /**
   * In NameFormBinding this is slot 5, card_regresar_curp.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etApellidoMaterno;

  @NonNull
  public final EditText etApellidoPaterno;

  @NonNull
  public final EditText etNombre;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressV2 progressBar;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvIngresaAM;

  @NonNull
  public final TextView tvIngresaAP;

  @NonNull
  public final TextView tvIngresaNombre;

  /**
   * The arguments come in the order of their ids, so the fields carry the ids' names rather than
   * the arguments' (paternalInput is et_apellido_materno, curpLabel tv_ingresaN...). The back
   * button, title, subtitle, error, hint and divider views are passed in but not kept.
   */
  public NameFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backButton, Button nextButton, CardView cardView,
      EditText paternalInput, EditText maternalInput, EditText nameInput, ImageView closeIcon,
      ProgressV2 progressBar, TextView titleTextOne, TextView subtitleText, TextView errorText,
      TextView paternalLabel, TextView maternalLabel, TextView nameLabel, TextView curpLabel,
      TextView hintText, TextView dojoText, TextView promptText, View dividerView) {
    // Twelve of the twenty views are kept; besides those the note above names, dojoText and
    // promptText are not stored either.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnContinuar = nextButton;
    this.cardView = cardView;
    this.etApellidoMaterno = paternalInput;
    // maternalInput is slot 11, et_apellido_paterno, so the field matches its id.
    this.etApellidoPaterno = maternalInput;
    this.etNombre = nameInput;
    // closeIcon is slot 2, iv_close_curp.
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    // paternalLabel is slot 8 (tv_curp), maternalLabel slot 15 (tv_ingresaAM) and nameLabel slot
    // 12 (tv_ingresaAP).
    this.tvCurp = paternalLabel;
    this.tvIngresaAM = maternalLabel;
    this.tvIngresaAP = nameLabel;
    this.tvIngresaNombre = curpLabel;
  }

  @NonNull
  public static NameFormBindingBase bind(@NonNull View view) {
    // Throws ClassCastException if the layout binds to another class.
    return (NameFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_personal_data);
  }
}
