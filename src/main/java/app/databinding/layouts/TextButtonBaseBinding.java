/*
 * Abstract data-binding base that stores a message TextView and an action Button as public final
 * fields after forwarding the component, root and local field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBaseBinding extends ViewDataBinding  {

    public TextButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageView
        , android.widget.Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.actionButton = actionButton;
    }

    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.Button actionButton;
}
