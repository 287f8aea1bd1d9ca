/*
 * An abstract binding that keeps only the button out of the views its constructor receives.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding class for layouts that use Button
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final Button button;

    public ButtonBaseBinding(Object component, View view, int fields,
        Button button, TextView folio, TextView info,
        TextView info2, TextView title, View vHeader) {
        super(component, view, fields);

        this.button = button;
    }

    @NonNull
    public static ButtonBaseBinding bind(@NonNull View view) {
        // Binds with the default binding component against fragment_raf_access_by_folio. The cast
        // throws ClassCastException if that layout's binding is not a ButtonBaseBinding.
        return (ButtonBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_raf_access_by_folio);
    }
}
