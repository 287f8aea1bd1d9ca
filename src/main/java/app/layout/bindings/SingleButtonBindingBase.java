/*
 * Abstract data-binding base that stores one action Button for its subclasses after passing the
 * component, root and field count to ViewDataBinding.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    public SingleButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                            Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
    }

}
