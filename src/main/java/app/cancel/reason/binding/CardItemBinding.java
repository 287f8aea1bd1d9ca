/*
 * View-binding holder for one reason card. inflate builds the item layout and passes it to bind,
 * which looks up the image and text children and wraps them together with the card root. A missing
 * child ends in a NullPointerException that names its id. getRoot returns the card, so callers
 * attach or measure the whole item through it.
 */
package app.cancel.reason.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * rootView0 receives the same card object as rootCard when called from bind, and it is not
   * stored.
   */
  public CardItemBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView rootView0,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootCard = rootCard;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets bind work on the item root itself;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ba_item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failure it names the absent view; for example,
    // a missing tv leaves id at R.id.tv for the message below.
    int id = R.id.img_button;
    ImageView imgButton = rootView.findViewById(id);
    if (imgButton != null) {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv != null) {
        // The root must itself be a MaterialCardView, otherwise this cast throws
        // ClassCastException even though both children were found.
        MaterialCardView card = (MaterialCardView) rootView;
        return new CardItemBinding(card, card, imgButton, tv);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
