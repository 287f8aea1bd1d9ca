/*
 * Wraps a ConstraintLayout row with left and right icons, a menu arrow, six text views and a
 * divider. bind finds each of these ten children in order and builds the wrapper only when all are
 * present; otherwise it throws with the name of the first missing id. getRoot returns the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class TwoImagesSixTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public TwoImagesSixTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconLeft,
                                    @NonNull ImageView iconRight, @NonNull ImageView menuArrow, @NonNull TextView text1, @NonNull TextView text2,
                                    @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
                                    @NonNull View divider) {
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
  public static TwoImagesSixTextBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves the failing id here. For example, a layout
    // lacking text_4 passes the first six lookups and reports text_4.
    int id;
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

      id = R.id.menu_arrow;
      ImageView menuArrow = rootView.findViewById(id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so a view of any type with the divider id satisfies this check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null; the cast throws if rootView is not a
      // ConstraintLayout.
      return new TwoImagesSixTextBinding((ConstraintLayout) rootView, iconLeft, iconRight, menuArrow, text1, text2, text3, text4, text5, text6, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
