/*
 * Keeps a reference to one button from its layout and offers a static bind method that turns an
 * already inflated view into a binding through the default binding component.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    public static final int DEFAULT_FLAG = 0x00000000;

    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton,
                             ImageView checkImage, ImageView imgBell,
                             TextView infoActionLabel, View separatorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static ActionBaseBinding bind(@NonNull View view) {
        // The library creates the binding class registered for the given layout id, and the cast
        // assumes that class extends this type.
        return (ActionBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_take_photo);
    }
}
