/*
 * Binds a layout whose root is a LinearLayout that contains a TextView with id tv_info. bind finds
 * the text view and wraps the root, exposing the root both as rootView and as container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

public final class LayoutInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout container;

  public LayoutInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.info = info;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one error path, which reports the
    // resource name of the absent id.
    missingId: {
      id = R.id.tv_info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      return new LayoutInfoBinding(container, info, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
