/*
 * Base for a binding over one frame view; the constructor accepts the frame but stores nothing,
 * passing on only the component, root and field count.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {

    public FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout lienzo) {
        super(bindingComponent, root, localFieldCount);
    }
}
