/*
 * Holds a LinearLayout root and two text views for view binding, with no lookup of its own, so
 * callers pass the views in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters here: the first text becomes tvInfo and the second becomes tvTitle.
   */
  public LinearTextsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.tvInfo = firstText;
    this.tvTitle = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
