/*
 * Abstract binding base whose constructor takes a fragment container view but keeps no reference
 * to it, passing only the component, root and field count on.
 */
package app.ui.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBindingBase extends ViewDataBinding {
  public FragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
