/*
 * Exposes the first two views of its layout as continueButton and contentLayout, and offers bind
 * for an already inflated no_permission view. The constructor takes six views and drops the last
 * four.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonContentBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final LinearLayout contentLayout;
    public ButtonContentBindingBase(Object bindingComponent, View root, int localFieldCount,
        Button cancelButton, LinearLayout cancel, ImageView fabCheck, LinearLayout aceptar, TextView contentText, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = cancelButton;
        this.contentLayout = cancel;
    }

    @NonNull
    public static ButtonContentBindingBase bind(@NonNull View view) {
        // Uses the default binding component; the cast fails if the library's binding for
        // no_permission is not of this type.
        return (ButtonContentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.no_permission);
    }
}
