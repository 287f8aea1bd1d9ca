/*
 * Abstract data-binding base that passes the component, root and field count to ViewDataBinding
 * and adds nothing else.
 */
package app.binding.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(Object component, View root, int fieldCount, FrameLayout rootLayout) {
        super(component, root, fieldCount);
    }
}
