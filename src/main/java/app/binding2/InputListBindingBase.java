/*
 * Base binding for a search dialog layout that holds a name input, a container, a list and the
 * input's layout as final fields for callers. Its static bind helper binds an inflated view with
 * the default component.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextInputLayout inputLayout;

    public static final int layoutId = 0;

    public InputListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                TextInputEditText nameInput, FrameLayout container, RecyclerView recycler, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        // Fields follow constructor order (name input, container, list, input layout), so
        // subclasses such as NameListBinding pass slots in that order rather than in slot order.
        this.etName = nameInput;
        this.container = container;
        this.recycler = recycler;
        this.inputLayout = inputLayout;
    }

    /**
     * Binds a view inflated from bams_dialog_contats_find with the default component.
     */
    @androidx.annotation.NonNull
    public static InputListBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // Casting throws ClassCastException when the view's binding is not an
        // InputListBindingBase.
        return (InputListBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bams_dialog_contats_find);
    }
}
