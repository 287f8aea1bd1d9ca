/*
 * An abstract binding whose constructor passes the component, root view and field count to
 * ViewDataBinding. The FrameLayout argument is not kept.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for Frame based components
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout lienzo) {
        super(bindingComponent, root, localFieldCount);
    }
}
