/*
 * Base data binding for the snack alert layout, keeping its icon and message views as final
 * fields; bind attaches an existing view using the library's default component and casts the
 * result to this type.
 */
package app.clarification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public abstract class SnackAlertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;

    public SnackAlertBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.message = textView;
    }

    public static SnackAlertBinding bind(@NonNull View view) {
        return (SnackAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bacl_snack_alert);
    }
}
