/*
 * View binding for a CardView root: only the root passed to the constructor is kept, and getRoot
 * returns it; the nested CardView and TextView arguments are not stored.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardHostBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardHostBinding(@NonNull CardView rootView, @NonNull CardView cardBottle,
      @NonNull TextView labelCCExample) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
