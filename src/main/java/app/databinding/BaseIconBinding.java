/*
 * Abstract binding base for a layout with one icon image; the constructor only forwards the
 * standard binding arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

    public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView imgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
