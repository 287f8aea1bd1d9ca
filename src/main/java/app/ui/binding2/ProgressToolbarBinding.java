/*
 * View binding grouping a root LinearLayout, a button, a progress view and a toolbar with two
 * nested bindings, an account card and an info layout, all stored in public final fields; getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;

public final class ProgressToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AccountCardBaseBinding accountCard;

  @NonNull
  public final LayoutInfoBinding contentBinding;

  @NonNull
  public final ProgressV2 progress;

  @NonNull
  public final ToolbarV2 toolbar;

  /**
   * accountCard is a data binding and contentBinding a view binding; both must be built by the
   * caller before this constructor runs.
   */
  public ProgressToolbarBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull AccountCardBaseBinding accountCard, @NonNull TextView label,
      @NonNull LayoutInfoBinding contentBinding, @NonNull ProgressV2 progress,
      @NonNull ToolbarV2 toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.accountCard = accountCard;
    this.contentBinding = contentBinding;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
