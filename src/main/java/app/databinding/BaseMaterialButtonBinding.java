/*
 * Abstract binding base for a single-button layout; the constructor passes the component, root and
 * local field count to ViewDataBinding, and ContinueButtonBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseMaterialButtonBinding extends ViewDataBinding {

    public BaseMaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialButton btnContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
