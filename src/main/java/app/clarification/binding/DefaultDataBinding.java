/*
 * Abstract data-binding base that passes its arguments to ViewDataBinding and exposes defaultFlag,
 * a constant 0 that subclasses pass as their count of observable fields.
 */
package app.clarification.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DefaultDataBinding extends ViewDataBinding {

    public static final int defaultFlag;
    static {
        defaultFlag = 0;
    }

    public DefaultDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
