package generated.modules.chargeqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout bacqr_fragment_error (generated style): the views its screen reads, by id. */
public final class BacqrErrorBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView versionApp;

  @NonNull
  public final TextView errorInformation;

  @NonNull
  public final Button btnAccept;

  private BacqrErrorBinding(@NonNull View rootView, @NonNull TextView versionApp, @NonNull TextView errorInformation, @NonNull Button btnAccept) {
    this.rootView = rootView;
    this.versionApp = versionApp;
    this.errorInformation = errorInformation;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BacqrErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bacqr_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacqrErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version_app;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }
      id = R.id.error_information;
      TextView errorInformation = rootView.findViewById(id);
      if (errorInformation == null) {
        break missingId;
      }
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }
      return new BacqrErrorBinding(rootView, versionApp, errorInformation, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
