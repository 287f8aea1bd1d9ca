/*
 * Forwards the component, root and field count to ViewDataBinding; the FrameLayout argument is
 * accepted but not stored.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public FrameBindingBase(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
    }
}
