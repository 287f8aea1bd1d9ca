package app.ui.binding6;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * The binding of bar_dialog_generic, the layout the module's mapper names; no screen of the tree binds it.
 */
public abstract class BarDialogGenericBinding extends ViewDataBinding {

    public BarDialogGenericBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BarDialogGenericBinding bind(@NonNull View view) {
        return (BarDialogGenericBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bar_dialog_generic);
    }
}
