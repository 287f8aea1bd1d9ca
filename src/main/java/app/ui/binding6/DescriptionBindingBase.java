/*
 * Base for the description binding; its constructor accepts seven views of the layout, keeps none
 * of them and passes only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBindingBase extends ViewDataBinding {

    public DescriptionBindingBase(Object bindingComponent, View root, int localFieldCount,
        ImageView backIcon, ImageView imageFrente, TextView description, TextView heading,
                                  TextView title, TextView titleShared, View header) {
        super(bindingComponent, root, localFieldCount);
    }

}
