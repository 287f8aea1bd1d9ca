/*
 * Abstract data-binding base for a card layout that holds an image; of the views passed in, it
 * keeps only the card as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClear, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
