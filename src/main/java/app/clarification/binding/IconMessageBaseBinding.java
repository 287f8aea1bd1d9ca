/*
 * Base data binding for a layout showing an icon and a message, storing both views as final fields
 * for subclasses to supply.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconMessageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;

    public IconMessageBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.message = textView;
    }

    @NonNull
    public static IconMessageBaseBinding bind(@NonNull View view, Object component) {
        // Binds the view through the library against the snack alert reason layout and casts the
        // result to this type.
        return (IconMessageBaseBinding) bind(component, view, com.dradatro.bienestarazteca.R.layout.bacl_snack_alert_reason);
    }
}
