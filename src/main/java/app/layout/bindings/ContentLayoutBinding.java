/*
 * View binding for a ConstraintLayout screen that groups five nested card bindings with an icon, a
 * label and a divider. Each nested card is reached through its own binding object, and the whole
 * screen through getRoot. Every field is final and set once in the constructor.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardTextBinding headerBinding;

  @NonNull
  public final SimpleCardBinding cardBinding;

  @NonNull
  public final CardConstraintBinding detailBinding;

  @NonNull
  public final CardConstraintHostBinding footerBinding;

  @NonNull
  public final CardHostBinding summaryBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * Of the two TextView arguments only labelText is kept; textView is accepted but not stored in
   * any field.
   */
  public ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardTextBinding headerBinding, @NonNull SimpleCardBinding cardBinding,
      @NonNull CardConstraintBinding detailBinding,
      @NonNull CardConstraintHostBinding footerBinding,
      @NonNull CardHostBinding summaryBinding, @NonNull ImageView iconView,
      @NonNull TextView textView, @NonNull TextView labelText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.cardBinding = cardBinding;
    this.detailBinding = detailBinding;
    this.footerBinding = footerBinding;
    this.summaryBinding = summaryBinding;
    this.iconView = iconView;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
