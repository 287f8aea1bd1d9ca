/*
 * Abstract data-binding base that keeps a title TextView and an action Button for its subclasses;
 * the constructor hands the component, root and local field count to ViewDataBinding and then
 * stores both views.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CancelGenerateBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    public CancelGenerateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView textView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.actionButton = button;
    }

}
