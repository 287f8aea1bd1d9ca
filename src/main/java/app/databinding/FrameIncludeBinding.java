/*
 * Abstract binding base whose only field is the binding of an included layout, passed in as
 * topMenuTitle; the frame view argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameIncludeBinding extends ViewDataBinding {
  @NonNull
  public final BaseRoundableBinding menuInclude;

  public FrameIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameGeneric, BaseRoundableBinding topMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuInclude = topMenuTitle;
  }
}
