package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding for item_list_view, one beneficiary of the list: initials, name, relationship, percentage and the delete circle.
 */
public final class ItemListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circulo;

  @NonNull
  public final TextView tvItemNombre;

  @NonNull
  public final TextView tvItemParentesco;

  @NonNull
  public final TextView tvItemPorcentaje;

  @NonNull
  public final TextView tvItemSiglas;

  private ItemListViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circulo, @NonNull TextView tvItemNombre, @NonNull TextView tvItemParentesco, @NonNull TextView tvItemPorcentaje, @NonNull TextView tvItemSiglas) {
    this.rootView = rootView;
    this.circulo = circulo;
    this.tvItemNombre = tvItemNombre;
    this.tvItemParentesco = tvItemParentesco;
    this.tvItemPorcentaje = tvItemPorcentaje;
    this.tvItemSiglas = tvItemSiglas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circulo;
      ImageView circulo = (ImageView) rootView.findViewById(id);
      if (circulo == null) {
        break missingId;
      }

      id = R.id.tvItemNombre;
      TextView tvItemNombre = (TextView) rootView.findViewById(id);
      if (tvItemNombre == null) {
        break missingId;
      }

      id = R.id.tvItemParentesco;
      TextView tvItemParentesco = (TextView) rootView.findViewById(id);
      if (tvItemParentesco == null) {
        break missingId;
      }

      id = R.id.tvItemPorcentaje;
      TextView tvItemPorcentaje = (TextView) rootView.findViewById(id);
      if (tvItemPorcentaje == null) {
        break missingId;
      }

      id = R.id.tvItemSiglas;
      TextView tvItemSiglas = (TextView) rootView.findViewById(id);
      if (tvItemSiglas == null) {
        break missingId;
      }

      return new ItemListViewBinding((ConstraintLayout) rootView, circulo, tvItemNombre, tvItemParentesco, tvItemPorcentaje, tvItemSiglas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
