package generated.modules.payofservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout item_all_services (generated style): the views its screen reads, by id. */
public final class ItemAllServicesBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clItemService;

  @NonNull
  public final ImageView iconService;

  @NonNull
  public final TextView lblServiceItem;

  private ItemAllServicesBinding(@NonNull View rootView, @NonNull LinearLayout clItemService, @NonNull ImageView iconService, @NonNull TextView lblServiceItem) {
    this.rootView = rootView;
    this.clItemService = clItemService;
    this.iconService = iconService;
    this.lblServiceItem = lblServiceItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item_service;
      LinearLayout clItemService = rootView.findViewById(id);
      if (clItemService == null) {
        break missingId;
      }
      id = R.id.icon_service;
      ImageView iconService = rootView.findViewById(id);
      if (iconService == null) {
        break missingId;
      }
      id = R.id.lbl_service_item;
      TextView lblServiceItem = rootView.findViewById(id);
      if (lblServiceItem == null) {
        break missingId;
      }
      return new ItemAllServicesBinding(rootView, clItemService, iconService, lblServiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
