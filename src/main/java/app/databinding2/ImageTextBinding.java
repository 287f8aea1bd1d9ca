/*
 * Wraps a ConstraintLayout that contains an image and a text view. bind checks that both children
 * exist before building the wrapper, and getRoot hands the layout back to ViewBinding callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root
      // view is not itself a ConstraintLayout.
      return new ImageTextBinding((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
