package app.base.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one card of bab_fragment_menu (the cards of BABMenuFragment): the card itself.
 */
public final class BabMenuCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private BabMenuCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BabMenuCardBinding bind(@NonNull View rootView) {
    return new BabMenuCardBinding((CardView) rootView);
  }
}
