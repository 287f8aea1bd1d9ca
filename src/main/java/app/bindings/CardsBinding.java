/*
 * Abstract data-binding holder for a view tree with three CardView fields, set once by the
 * constructor and never reassigned. A subclass finds the cards and passes them up in buy-withdraw,
 * cajero, tienda order.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final CardView cardBuyWithdraw;

  @NonNull
  public final CardView cardCajero;

  @NonNull
  public final CardView cardTienda;

  static {
    DEFAULT_FLAGS = 0;
  }

  public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyWithdraw, CardView cardCajero, CardView cardTienda) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyWithdraw = cardBuyWithdraw;
    this.cardCajero = cardCajero;
    this.cardTienda = cardTienda;
  }

    public static CardsBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default binding component and a fixed layout id; the cast throws if the binding
        // made for this view is not a CardsBinding.
        return (CardsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bawc_menu_fragment);
    }
}
