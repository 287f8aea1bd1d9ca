/*
 * Wraps a ConstraintLayout holding two icons, two titles and seven bottom text views. bind looks
 * up all eleven children in a fixed order and builds the wrapper only if every lookup succeeds;
 * otherwise it throws, naming the first missing id. Callers get the layout back through getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class TextGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public TextGridBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconLeft,
                            @NonNull ImageView iconRight, @NonNull TextView titleMain, @NonNull TextView titleSecond, @NonNull TextView textBottom1, @NonNull TextView textBottom2, @NonNull TextView textBottom3,
                            @NonNull TextView textBottom4, @NonNull TextView textBottom5, @NonNull TextView textBottom6, @NonNull TextView textBottom7) {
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
  public static TextGridBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it still holds the id that failed. For
    // example, if text_bottom3 is absent, the icons, the titles and text_bottom1 to 2 were found,
    // and id names text_bottom3.
    int id;
    // Labeled block: any break jumps past the return to the exception code and skips the remaining
    // lookups.
    missingId: {
      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = rootView.findViewById(id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.text_bottom1;
      TextView textBottom1 = rootView.findViewById(id);
      if (textBottom1 == null) {
        break missingId;
      }

      id = R.id.text_bottom2;
      TextView textBottom2 = rootView.findViewById(id);
      if (textBottom2 == null) {
        break missingId;
      }

      id = R.id.text_bottom3;
      TextView textBottom3 = rootView.findViewById(id);
      if (textBottom3 == null) {
        break missingId;
      }

      id = R.id.text_bottom4;
      TextView textBottom4 = rootView.findViewById(id);
      if (textBottom4 == null) {
        break missingId;
      }

      id = R.id.text_bottom5;
      TextView textBottom5 = rootView.findViewById(id);
      if (textBottom5 == null) {
        break missingId;
      }

      id = R.id.text_bottom6;
      TextView textBottom6 = rootView.findViewById(id);
      if (textBottom6 == null) {
        break missingId;
      }

      id = R.id.text_bottom7;
      TextView textBottom7 = rootView.findViewById(id);
      if (textBottom7 == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new TextGridBinding((ConstraintLayout) rootView, iconLeft, iconRight, titleMain, titleSecond, textBottom1, textBottom2, textBottom3, textBottom4, textBottom5, textBottom6, textBottom7);
    }
    // getResourceName resolves the failing id to its resource name for the message; an id unknown
    // to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops any of these ids fails here at bind time, rather than producing a
    // wrapper with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
