/*
 * Abstract data-binding base that forwards the binding component, root view and integer unchanged
 * to ViewDataBinding, for subclasses such as LienzoBinding.
 */
package app.cancel.reason.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    // frameLayout is accepted but not stored
    public BaseBinding(Object bindingComponent, View aView, int i, FrameLayout frameLayout) {
        super(bindingComponent, aView, i);
    }
    
}
