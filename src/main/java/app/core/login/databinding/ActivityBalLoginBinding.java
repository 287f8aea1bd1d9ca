package app.core.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of bal_activity_login: the login form (remembered user, user and password fields, the links and buttons) over the container that takes its place without Play services.
 */
public abstract class ActivityBalLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView lblInitSession;

  @NonNull
  public final LinearLayout contentUserSaved;

  @NonNull
  public final TextView tvUserSaved;

  @NonNull
  public final TextView txtDeleteUser;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextInputLayout tilUser;

  @NonNull
  public final TextInputEditText edtUser;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final Button btnInitSession;

  @NonNull
  public final TextView txtRecoveryUser;

  @NonNull
  public final TextView txtRecoveryPassword;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnUpdateData;

  @NonNull
  public final Button btnIngresarConFolio;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityBalLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout normalLayout,
      ImageView ivLogo,
      TextView lblInitSession,
      LinearLayout contentUserSaved,
      TextView tvUserSaved,
      TextView txtDeleteUser,
      TextView tvUser,
      TextInputLayout tilUser,
      TextInputEditText edtUser,
      TextInputLayout tilPassword,
      TextInputEditText edtPassword,
      TextView txtError,
      Button btnInitSession,
      TextView txtRecoveryUser,
      TextView txtRecoveryPassword,
      Button btnRegister,
      Button btnUpdateData,
      Button btnIngresarConFolio,
      TextView tvVersion,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalLayout = normalLayout;
    this.ivLogo = ivLogo;
    this.lblInitSession = lblInitSession;
    this.contentUserSaved = contentUserSaved;
    this.tvUserSaved = tvUserSaved;
    this.txtDeleteUser = txtDeleteUser;
    this.tvUser = tvUser;
    this.tilUser = tilUser;
    this.edtUser = edtUser;
    this.tilPassword = tilPassword;
    this.edtPassword = edtPassword;
    this.txtError = txtError;
    this.btnInitSession = btnInitSession;
    this.txtRecoveryUser = txtRecoveryUser;
    this.txtRecoveryPassword = txtRecoveryPassword;
    this.btnRegister = btnRegister;
    this.btnUpdateData = btnUpdateData;
    this.btnIngresarConFolio = btnIngresarConFolio;
    this.tvVersion = tvVersion;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Binds a view inflated from bal_activity_login with the default component.
   */
  @NonNull
  public static ActivityBalLoginBinding bind(@NonNull View view) {
    return (ActivityBalLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bal_activity_login);
  }
}
