/*
 * Abstract base for the error-state binding; it passes component, root and field count to
 * ViewDataBinding and keeps none of its six view arguments.
 */
package app.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnTryAgain, LinearLayout exitLayout, ImageView fabCheck, TextView lblError, TextView lblTitle, LinearLayout llTop) {
        super(bindingComponent, root, localFieldCount);
    }
}
