/*
 * View binding, without data binding, for a LinearLayout row with a title TextView. The static
 * bind method finds the title by id, fails fast when it is absent, and wraps the root and title in
 * an instance whose getRoot returns the LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public TextItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Binds bams_item_header_contact: the header row and its title.
   */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so the title may sit at any depth below
    // the root.
    TextView titleText = rootView.findViewById(com.dradatro.bienestarazteca.R.id.titleText);
    // A missing title raises NullPointerException naming the resource, rather than returning a
    // binding with a null field.
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(com.dradatro.bienestarazteca.R.id.titleText)));
    }
    // The root itself is cast to LinearLayout; any other root type throws ClassCastException.
    return new TextItemBinding((LinearLayout) rootView, titleText);
  }
}
