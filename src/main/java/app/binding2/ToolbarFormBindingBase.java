/*
 * Base binding for a form with a toolbar, an input with its layout, and a button, all stored as
 * final fields. Subclass constructors pass them in button, input, layout, toolbar order, and the
 * static bind helper binds an inflated view with the default component.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarFormBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextInputEditText etNumber;
    @NonNull
    public final TextInputLayout tilNumber;
    @NonNull
    public final ToolbarV2 toolbar;

    public static final int layoutId = 0;

    public ToolbarFormBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  Button button, TextInputEditText input, TextInputLayout inputLayout, ToolbarV2 toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        // The input parameter is kept as etNumber and inputLayout as tilNumber, so callers read
        // them under those names.
        this.etNumber = input;
        this.tilNumber = inputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Binds a view inflated from bams_dialog_new_number with the default component.
     */
    @androidx.annotation.NonNull
    public static ToolbarFormBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return (ToolbarFormBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bams_dialog_new_number);
    }
}
