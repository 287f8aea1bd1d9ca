package generated.modules.changedevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout cd_fragment_success (generated style): the views its screen reads, by id. */
public final class CdFragmentSuccessBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnContinuarMail;

  private CdFragmentSuccessBinding(@NonNull View rootView, @NonNull Button btnContinuarMail) {
    this.rootView = rootView;
    this.btnContinuarMail = btnContinuarMail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CdFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cd_fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdFragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continuar_mail;
      Button btnContinuarMail = rootView.findViewById(id);
      if (btnContinuarMail == null) {
        break missingId;
      }
      return new CdFragmentSuccessBinding(rootView, btnContinuarMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
