/*
 * Base data binding for a layout with a button and a message text, keeping both views as final
 * fields for subclasses to supply; the static bind methods attach an existing view through the
 * data binding library and cast the result to this type.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonMessageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView message;

    public ButtonMessageBaseBinding(Object obj, View view, int i, Button button2, TextView textView) {
        super(obj, view, i);
        this.button = button2;
        this.message = textView;
    }

    @NonNull
    public static ButtonMessageBaseBinding bind(@NonNull View view, Object component) {
        return (ButtonMessageBaseBinding) bind(component, view, com.dradatro.bienestarazteca.R.layout.bacl_dialog_error);
    }

    @NonNull
    public static ButtonMessageBaseBinding bind(@NonNull View view) {
        // Uses the library's default component when the caller has none to pass.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
