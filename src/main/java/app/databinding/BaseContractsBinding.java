/*
 * Abstract binding base for a layout with one button; the constructor passes the component, root
 * and local field count to ViewDataBinding, and ContractsButtonBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseContractsBinding extends ViewDataBinding {

    public BaseContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton btnContinueToContracts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
