/*
 * Abstract binding base extended by LienzoBinding; it forwards component, root and field count and
 * discards its FrameLayout.
 */
package app.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public FrameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout screenframeLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
