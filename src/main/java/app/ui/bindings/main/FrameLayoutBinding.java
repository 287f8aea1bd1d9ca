/*
 * Abstract binding base that forwards component, root and field count to ViewDataBinding and keeps
 * no field for its frame.
 */
package app.ui.bindings.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lienzo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
