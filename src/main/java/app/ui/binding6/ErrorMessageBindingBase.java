/*
 * Exposes the error dialog's accept button, title and subtitle as public fields, and offers bind
 * for an already inflated fragment_error_dialog view. The constructor takes five views and keeps
 * three, dropping the image and the top layout.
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

public abstract class ErrorMessageBindingBase extends ViewDataBinding {

    public static final int sDefault = 0;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Subclasses must pass views in this parameter order; swapping the title and subtitle would
     * still compile but would exchange the two fields.
     */
    public ErrorMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
        Button acceptButton, ImageView fabCheck, TextView titleView,
        TextView subtitleView, LinearLayout topLayout) {
        super(bindingComponent, root, localFieldCount);

        this.acceptButton = acceptButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ErrorMessageBindingBase bind(@NonNull View view) {
        return (ErrorMessageBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error_dialog);
    }
}
