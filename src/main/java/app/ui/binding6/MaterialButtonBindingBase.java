/*
 * Base for a binding over a material button, an image and a text view; the constructor accepts all
 * three but stores none, passing on only the component, root and field count.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBindingBase extends ViewDataBinding {

    public MaterialButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton continueButton, ImageView checkIcon, TextView messageTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
