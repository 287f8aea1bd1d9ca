/*
 * Abstract binding base with no views or properties of its own; RootConstraintBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {

    public BaseRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
