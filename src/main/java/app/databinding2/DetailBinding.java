package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept. The text and image views are taken by the constructor but not stored, so
 * they are reachable only through the root.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCurrentFace,
      @NonNull TextView textTitle3, @NonNull ImageView imgMessage, @NonNull TextView textDetail6,
      @NonNull TextView txtCurrentFace2, @NonNull TextView textDetail5,
      @NonNull TextView textDetail4, @NonNull TextView textTitle2, @NonNull TextView textDetail3,
      @NonNull TextView textDetail2) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout given to the constructor.
    return rootLayout;
  }
}
