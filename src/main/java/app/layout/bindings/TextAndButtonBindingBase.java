/*
 * Abstract data-binding base that stores a title TextView and an action Button for its subclasses
 * after passing the component, root and field count to ViewDataBinding.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextAndButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    public TextAndButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView textView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.actionButton = button;
    }

}
