package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the button, plus the title text exposed as label. The image view and divider
 * arguments are not stored.
 */
public abstract class AddSuccessBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView label;

    public AddSuccessBaseBinding(
        Object bindingComponent,
        View rootView,
        int fieldCount,
        Button button,
        ImageView imageView,
        TextView titleTextView,
        View divider
    ) {
        super(bindingComponent, rootView, fieldCount);
        this.button = button;
        this.label = titleTextView;
    }
}
