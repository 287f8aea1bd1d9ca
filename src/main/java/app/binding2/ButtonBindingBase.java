/*
 * Base binding that exposes one Button for a dialog layout, with a static bind helper that binds
 * an inflated view using the default component and casts the result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;

    public static final int layoutId = 0;

    public ButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
                                Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * Binds a view inflated from bams_dialog_add_favorite_success with the default component.
     */
    @NonNull
    public static ButtonBindingBase bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding produced for the view is not a
        // ButtonBindingBase.
        return (ButtonBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bams_dialog_add_favorite_success);
    }
}
