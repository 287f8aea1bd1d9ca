package generated.modules.payofservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout item_highlighted_services (generated style): the views its screen reads, by id. */
public final class ItemHighlightedServicesBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconHignlightedService;

  private ItemHighlightedServicesBinding(@NonNull View rootView, @NonNull ImageView iconHignlightedService) {
    this.rootView = rootView;
    this.iconHignlightedService = iconHignlightedService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlighted_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightedServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_hignlighted_service;
      ImageView iconHignlightedService = rootView.findViewById(id);
      if (iconHignlightedService == null) {
        break missingId;
      }
      return new ItemHighlightedServicesBinding(rootView, iconHignlightedService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
