package app.login.resources.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding of fragment_huawei_hms: the no-Play-services screen: its error code, the web-banking link and button, the app version.
 */
public abstract class FragmentHuaweiHmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorInformation;

  @NonNull
  public final TextView txtDescriptionTwo;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final TextView versionApp;

  protected FragmentHuaweiHmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorInformation,
      TextView txtDescriptionTwo,
      Button btnContinuar,
      TextView versionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorInformation = errorInformation;
    this.txtDescriptionTwo = txtDescriptionTwo;
    this.btnContinuar = btnContinuar;
    this.versionApp = versionApp;
  }

  /**
   * Binds a view inflated from fragment_huawei_hms with the default component.
   */
  @NonNull
  public static FragmentHuaweiHmsBinding bind(@NonNull View view) {
    return (FragmentHuaweiHmsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_huawei_hms);
  }
}
