/*
 * View binding that keeps only its CardView root; the inner CardView and TextView given to the
 * constructor are not stored, and getRoot returns the root.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SimpleCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public SimpleCardBinding(@NonNull CardView rootView, @NonNull CardView cardBottle,
      @NonNull TextView titleChat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
