/*
 * Base binding that passes the component, root view and field count to ViewDataBinding; it does
 * not keep the FrameLayout argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
