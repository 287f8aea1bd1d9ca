/*
 * Data-binding base whose constructor receives a FrameLayout container but passes only the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout completeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
