/*
 * Wraps a LinearLayout root and one text view for view binding. bind looks up the text view by id
 * and throws a NullPointerException with the id's resource name when it is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public RowLinearBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLinearBinding bind(@NonNull View rootView) {
    int id = com.dradatro.bienestarazteca.R.id.textView;
    TextView textView = rootView.findViewById(id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    return new RowLinearBinding((LinearLayout) rootView, textView);
  }
}
