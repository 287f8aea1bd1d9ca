/*
 * Abstract data binding base with no views of its own; it only forwards its constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtendedBinding extends ViewDataBinding {

  public ExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super( _bindingComponent, _root, _localFieldCount);
  }

}
