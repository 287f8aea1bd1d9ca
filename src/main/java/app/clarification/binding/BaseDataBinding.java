/*
 * Abstract data-binding base that adds no state or behavior and passes its three arguments
 * unchanged to ViewDataBinding.
 */
package app.clarification.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
