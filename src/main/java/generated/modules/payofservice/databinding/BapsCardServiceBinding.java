package generated.modules.payofservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout baps_card_service (generated style): the views its screen reads, by id. */
public final class BapsCardServiceBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final Button btnBackWhichService;

  private BapsCardServiceBinding(@NonNull View rootView, @NonNull TextView tvServiceName, @NonNull TextView tvAccount, @NonNull Button btnBackWhichService) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
    this.tvAccount = tvAccount;
    this.btnBackWhichService = btnBackWhichService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BapsCardServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baps_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BapsCardServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }
      id = R.id.btn_back_which_service;
      Button btnBackWhichService = rootView.findViewById(id);
      if (btnBackWhichService == null) {
        break missingId;
      }
      return new BapsCardServiceBinding(rootView, tvServiceName, tvAccount, btnBackWhichService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
