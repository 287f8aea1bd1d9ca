/*
 * Abstract parent for a layout binding that exposes a single button as a public field and passes
 * the binding component, root and observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Button button;

    static {
        NONE = 0;
    }

    public ButtonBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount, Button button, android.widget.ImageView imageView, android.widget.LinearLayout motivosContainer, TextView valueText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
