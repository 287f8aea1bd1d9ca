package app.cancel.reason.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * rootView0 is accepted but not stored. getRoot() returns rootCard, so the card is the root.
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

}
