/*
 * Abstract data-binding base for a card showing an image, a date and a title; only the card view
 * is kept as a field, and the image and both text views passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBoleta, MaterialCardView cardView, TextView tvDateBoleta, TextView tvTitleBoleta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
