/*
 * Abstract data binding base with no views; its constructor only forwards the component, the root
 * and the field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

  public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super( _bindingComponent, _root, _localFieldCount);
  }

}
