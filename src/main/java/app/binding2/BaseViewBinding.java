/*
 * Abstract ViewDataBinding with no view fields; its constructor passes the component, root and
 * observed-field count straight to the superclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
  public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
