/*
 * Base binding with no fields of its own, used by ImageNameBinding; it forwards its arguments
 * unchanged to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBindingBase extends ViewDataBinding {

    public RelativeBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
