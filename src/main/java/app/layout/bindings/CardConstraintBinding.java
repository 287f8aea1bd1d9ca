/*
 * View binding over a CardView root: the constructor keeps only the root and does not store the
 * ConstraintLayout and TextView it is given, and getRoot returns that same root instance.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardConstraintBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public CardConstraintBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardTrash,
      @NonNull TextView labelCCExample) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
