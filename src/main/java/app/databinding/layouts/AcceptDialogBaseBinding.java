/*
 * Abstract data-binding base for a dialog layout with an accept button and error text; the
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AcceptDialogBaseBinding extends ViewDataBinding  {

    public AcceptDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAccept
        , android.widget.TextView textError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
