/*
 * Abstract binding base for the fragment_limit_compra layout, extended by AmountBinding. Of the
 * nine views it receives, it stores only the input field, the icon image and the title text.
 */
package app.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBindingBase extends ViewDataBinding {
    public static final int defaultFlag = 0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleText;

    /**
     * The button, container and other labels are dropped and cannot be reached through this type.
     */
    public EditFieldBindingBase(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout fingerScreen, EditText inputField, ImageView iconImage, TextView divider, TextView changePasswordTitle, TextView changePasswordSubtitle, TextView titleText, View screenTitleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Binds an already inflated view with the default component; the cast fits only views from
     * fragment_limit_compra.
     */
    public static EditFieldBindingBase bind(@androidx.annotation.NonNull View view) {
        return (EditFieldBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_limit_compra);
    }
}
