/*
 * View binding that keeps just its CardView root; the inner CardView and TextView handed to the
 * constructor are not stored, and getRoot returns the root.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardTextBinding(@NonNull CardView rootView, @NonNull CardView cardTrash,
      @NonNull TextView labelCCExample) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
