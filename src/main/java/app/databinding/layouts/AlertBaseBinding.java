/*
 * Abstract data-binding base for an alert layout with an accept button and error text, whose
 * constructor passes the component, root and local field count up to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AlertBaseBinding extends ViewDataBinding  {

    public AlertBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAccept
        , android.widget.TextView textError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
