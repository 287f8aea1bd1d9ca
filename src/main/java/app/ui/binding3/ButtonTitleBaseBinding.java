/*
 * Abstract data-binding base for the bac_error_fragment layout that keeps only a button and one
 * text view as fields. Concrete subclasses such as ResultBinding supply the views, and bind()
 * attaches a binding to an already inflated view through the default binding component.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class ButtonTitleBaseBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView titleView;

    /**
     * Only the button and the first TextView argument are kept; the image, linear layout and
     * second text view are accepted but not stored.
     */
    public ButtonTitleBaseBinding(Object obj, View view, int i, Button button, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.continueButton = button;
        this.titleView = textView;
    }

    @NonNull
    public static ButtonTitleBaseBinding bind(@NonNull View view) {
        return (ButtonTitleBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bac_error_fragment);
    }
}
