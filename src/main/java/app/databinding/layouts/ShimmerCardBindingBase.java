/*
 * Abstract base that adds no views or fields; it only forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerCardBindingBase extends ViewDataBinding {
    public ShimmerCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
