/*
 * View binding for a header card rooted at a MaterialCardView, holding an inner card, a label and
 * a money view; FormScreenBinding.bind builds it from views inside its header.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.google.android.material.card.MaterialCardView;

public final class AmountCardsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextViewMoneyV2 money;

  /**
   * Two MaterialCardView parameters come first, so callers must pass the outer root before the
   * inner card.
   */
  public AmountCardsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView firstCard, @NonNull ImageView img, @NonNull TextView lblBa,
      @NonNull TextView lblAccount, @NonNull TextView label,
      @NonNull TextViewMoneyV2 money) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.label = label;
    this.money = money;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
