/*
 * Holds typed references to the action Button and one description TextView of a data-bound layout,
 * set from positional constructor arguments that a concrete binding passes in. The static bind
 * method attaches an existing view tree to its binding through the default component and a fixed
 * layout resource.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class ButtonTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final Button actionButton;
    @NonNull public final TextView txtDescriptionOne;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The second TextView argument, not the first, becomes txtDescriptionOne.
     */
    public ButtonTextBindingBase(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.actionButton = button;
        this.txtDescriptionOne = textView2;
    }

    @NonNull
    public static ButtonTextBindingBase bind(@NonNull View view) {
        // Passes the fixed layout id so the lookup picks the binding class mapped to that layout,
        // and the cast assumes that class extends this type.
        return (ButtonTextBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_advertisement);
    }
}
