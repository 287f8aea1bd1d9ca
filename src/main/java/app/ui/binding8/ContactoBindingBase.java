package app.ui.binding8;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/**
 * The new phone and e-mail step (fragment_bau_update_data), as BAUUpdateDataFragment reads it: the close
 * icon (iv_close_curp) is its cancel button.
 */
public abstract class ContactoBindingBase extends ViewDataBinding {

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final EditText etCellphone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView btnCancelar;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final TextView tvErroNumber;

  @NonNull
  public final TextView tvErrorDomain;

  @NonNull
  public final TextView tvErrorEmail;

  public ContactoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinuar, EditText etCellphone, EditText etEmail, ImageView ivCloseCurp,
      ProgressV2 progressToolbar, TextView tvActualizarDatos, TextView tvCellphone, TextView tvEmail,
      TextView tvErroNumber, TextView tvErrorDomain, TextView tvErrorEmail, TextView tvStepOne,
      View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuar = btnContinuar;
    this.etCellphone = etCellphone;
    this.etEmail = etEmail;
    this.btnCancelar = ivCloseCurp;
    this.progressToolbar = progressToolbar;
    this.tvErroNumber = tvErroNumber;
    this.tvErrorDomain = tvErrorDomain;
    this.tvErrorEmail = tvErrorEmail;
  }

  @NonNull
  public static ContactoBindingBase bind(@NonNull View view) {
    return (ContactoBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bau_update_data);
  }
}
